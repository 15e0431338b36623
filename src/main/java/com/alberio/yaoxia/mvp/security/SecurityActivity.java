/*
 * Shows the details of one insurance offer inside a fragment and lets the user enroll in it. On
 * start it asks the presenter for insurance type 1. The first returned entry fills the text fields
 * and the coverage list, and its id is then used to ask whether the current user may enroll. That
 * answer decides whether the enroll button or a status button shows. A confirmed enrollment opens
 * the info form for a result, and success repeats the permission check.
 */
package com.alberio.yaoxia.mvp.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.SCPermmisionEntity;
import com.alberio.yaoxia.entity.SecurityEntity;
import com.alberio.yaoxia.mvp.security.presenter.SecurityPresenter;
import com.alberio.yaoxia.mvp.security.view.ISecurityView;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SecurityActivity extends BaseFragment<ISecurityView, SecurityPresenter> implements ISecurityView {

    @ViewInject(R.id.insure_title)
    TextView insure_title;
    @ViewInject(R.id.insure_content)
    TextView insure_content;
    @ViewInject(R.id.insure_request)
    TextView insure_request;
    @ViewInject(R.id.mylist)
    MyListView listView;
    @ViewInject(R.id.insure_range)
    TextView insure_range;
    @ViewInject(R.id.insure_time)
    TextView insure_time;
    @ViewInject(R.id.already_insure)
    Button already_insure;
    @ViewInject(R.id.insure)
    Button insure;
    @ViewInject(R.id.disablity)
    Button disablity;
    @ViewInject(R.id.myscroll)
    ScrollView myscroll;
    InsureAdapter adapter;
    SecurityEntity securityEntity;
    String pemmision = "";
    List<String> list = new ArrayList<>();
    /**
     * Id of the loaded insurance entry; stays -1 until the first list result arrives, and is
     * reused for the permission check after enrolling.
     */
    int sid = -1;
    AlertDialog dialog;
    @Override
    public SecurityPresenter initPresenter() {
        return new SecurityPresenter();
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Insurance type 1 is requested; the adapter starts on the empty list until
        // getSecurityList swaps in real rows.
        presenter.getInsurance(1);
        adapter = new InsureAdapter(list,getContext());
        listView.setAdapter(adapter);
    }

    @Event(R.id.insure)
    private void click(View view){
        switch (view.getId()){
            case R.id.insure:
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.enroll_alert,null);

                // The dialog is kept in a field so each button listener can dismiss it, checking
                // first that it is still showing.
                dialog = new AlertDialog.Builder(getActivity()).setView(inflate).show();
                ImageView close_icon = (ImageView) inflate.findViewById(R.id.close_icon);
                TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
                TextView cancel = (TextView) inflate.findViewById(R.id.cansole);

                close_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog!=null&&dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog!=null&&dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SecurityInfoActivity.class);
                        intent.putExtra("realname",App.getInstance().getUserInfo(getActivity()).getRealName());
                        intent.putExtra("tel", App.getInstance().getUserInfo(getActivity()).getMobile());
                        // The form is started for a result so that a completed enrollment can
                        // trigger a permission refresh in this screen.
                        startActivityForResult(intent,1);
                        if (dialog!=null&&dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
                break;
        }
    }


    @Override
    public void getSecurityList(List<SecurityEntity> sList) {
        // A null or empty list leaves the screen unchanged; only the first entry is shown even if
        // more arrive.
        if (sList!=null&&sList.size()>0){
            securityEntity = sList.get(0);

            // The coverage text is comma separated, one row per piece: "a,b,c" gives three rows,
            // and an empty string gives one empty row. Arrays.asList returns a fixed-size list.
            list =  Arrays.asList(securityEntity.getGuaranteelimit().split(","));
            adapter.setList(list);

            insure_title.setText(securityEntity.getName());
            insure_content.setText(securityEntity.getExplain());
            insure_request.setText(securityEntity.getRequired());
            insure_range.setText(securityEntity.getRange());
            insure_time.setText(securityEntity.getTimelimit());
            int id = securityEntity.getId();
            sid = id;
            presenter.getPermission(id, App.getInstance().getUserInfo(getActivity()).getUid());
        }
    }

    @Override
    public void showPermmision(SCPermmisionEntity msg) {
        if (msg!=null){
            // A positive toinsurance count means the user may enroll, so only the enroll button
            // shows; otherwise the status button shows the insurance state converted to text.
            if (msg.getToinsurance()>0){
                disablity.setVisibility(View.GONE);
                insure.setVisibility(View.VISIBLE);
            }else {
                disablity.setVisibility(View.VISIBLE);
                insure.setVisibility(View.GONE);
                disablity.setText(msg.getInsuranceState()+"");
            }
        }
        // Runs after layout whatever the permission result, scrolling back to the top and making
        // the nested list unfocusable so it does not pull the scroll position down.
        myscroll.post(new Runnable() {
            @Override
            public void run() {
                myscroll.scrollTo(0,0);
                listView.setFocusable(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled regardless of request code; permission is re-checked with the
        // stored sid so the buttons reflect the new enrollment.
        if (resultCode==Activity.RESULT_OK){
            Mlog.e("sid",""+sid);
            presenter.getPermission(sid,App.getInstance().getUserInfo(getActivity()).getUid());
        }
    }

    @Override
    public void getSecurityFailure(String msg) {

    }

    @Override
    public void showPermmisionFailure(String msg) {

    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.security_activity;
    }

    /**
     * Sets the alpha of the whole host activity window; 1f is opaque, and smaller values such as
     * 0.5f make it half transparent.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        //所有View的背景透明度一样
        getActivity().getWindow().setAttributes(lp);
    }

}

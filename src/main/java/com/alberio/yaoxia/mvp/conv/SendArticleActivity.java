/*
 * Lets the doctor pick one of their own articles and send it to the patient passed in the intent.
 * initData sizes the list container and loads every article in one request. A tap records the
 * selected index in the adapter, and the title's right button opens SendArticle2ImActivity with
 * that article's id. When that screen returns OK, the patient is packed into a JSON list and
 * presenter.sendPatient is called; its success returns RESULT_OK with state 0 and finishes.
 * sendArticle is saved in instance state so that onActivityResult still has it after recreation.
 */
package com.alberio.yaoxia.mvp.conv;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.databinding.ActivitySendArticleBinding;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.conv.adapter.SendArticleAdapter;
import com.alberio.yaoxia.mvp.conv.presenter.SendArticlePresenter;
import com.alberio.yaoxia.mvp.conv.view.ISendArticleView;
import com.alberio.yaoxia.ui.academic.activity.SendArticle2ImActivity;
import com.alberio.yaoxia.utils.DensityUtils;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.Tip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendArticleActivity extends Base1Activity<ISendArticleView, SendArticlePresenter> implements ISendArticleView, View.OnClickListener {
    /**
     * Request code for SendArticle2ImActivity, handled in onActivityResult.
     */
    private static final int REQUEST_SEND =  1010;

    private ActivitySendArticleBinding mBind;
    /**
     * pageIndex never changes from 1, so with a page size of 999 each load replaces the whole list
     * in one request.
     */
    private int pageIndex = 1;
    private int pageSize = 999;
    /**
     * Screen height in pixels; caps the container height after layout.
     */
    private int heightPixels;
    private int widthPixels;
    private SendArticleAdapter myAdapter;
    private int uid;
    private IncrPatient pentity;
    /**
     * Article chosen when the send screen was opened; onActivityResult reads it when that screen
     * returns.
     */
    private Article sendArticle;

    @Override
    public SendArticlePresenter initPresenter() {
        return new SendArticlePresenter(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_send_article;
    }

    @Override
    public void initActivity() {
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        initAdapter();
        initListener();
        initData();
    }
    private void initListener(){
        mBind.tvTitleLeft.setOnClickListener(this);
        mBind.tvTitleRight.setOnClickListener(this);
    }

    private void initData(){
        uid = App.getInstance().getUserInfo(this).getUid();
        pentity = (IncrPatient) getIntent().getSerializableExtra("pentity");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        Mlog.i("TAGwidthPixels = " + widthPixels + ",heightPixels = " + heightPixels);
        ViewGroup.LayoutParams layoutParams = mBind.llMyArticle.getLayoutParams();
        // Starts the container at two thirds of the screen height, e.g. 1920 px gives 1280, until
        // the loaded list is measured.
        layoutParams.height = heightPixels * 2 / 3;
        mBind.llMyArticle.setLayoutParams(layoutParams);

        presenter.getPaitentEduRelation(uid,pageIndex,pageSize,"",true);
    }

    private void initAdapter() {
        myAdapter = new SendArticleAdapter(R.layout.item_send_article, null);
        mBind.rlvMyArticle.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlvMyArticle.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                myAdapter.getItem(position).getType();
                // Selection is kept only as an index inside the adapter; the redraw shows the new
                // selection.
                myAdapter.setSelectIndex(position);
                myAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void getPaitentEduRelationSuccess(List<Article> list) {
        if (list != null) {
            if (pageIndex == 1) {
                // Clears the selection before replacing the data, so an old index cannot point at
                // a different article.
                myAdapter.setSelectIndex(-1);
                myAdapter.setNewData(list);
            } else {
                myAdapter.addData(list);
            }
        }
        // Shows the list when it has items, else the empty view.
        if (myAdapter.getData() != null && myAdapter.getData().size() > 0) {
            mBind.rlvMyArticle.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        } else {
            mBind.rlvMyArticle.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
        // Removes itself on its first call so the measurement runs once per load.
        mBind.rlvMyArticle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBind.rlvMyArticle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取某个View的高度
                int viewHeight = mBind.rlvMyArticle.getHeight();
                Mlog.e("Height=====" + viewHeight);
                ViewGroup.LayoutParams layoutParams = mBind.llMyArticle.getLayoutParams();
                // Clamps the container between 250 dp in pixels and the screen height; e.g. with a
                // 1920 px screen, a measured 900 px stays 900 and 2400 px becomes 1920.
                int minHeight = DensityUtils.dp2px(SendArticleActivity.this, 250);
                if (viewHeight < minHeight) {
                    layoutParams.height = minHeight;
                } else if (viewHeight < heightPixels) {
                    layoutParams.height = viewHeight;
                } else {
                    layoutParams.height = heightPixels;
                }
                mBind.llMyArticle.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = mBind.rlvMyArticle.getLayoutParams();
                // Once the container is sized, the list fills it and scrolls inside it.
                layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mBind.rlvMyArticle.setLayoutParams(layoutParams1);

            }
        });
    }

    @Override
    public void getPaitentEduRelationFaiure(String msg) {
        // A failed load keeps any articles already shown and only toggles the empty view.
        if (myAdapter.getData()!=null&&myAdapter.getData().size()>0){
            mBind.rlvMyArticle.setVisibility(View.VISIBLE);
            mBind.noData.setVisibility(View.GONE);
        }else{
            mBind.rlvMyArticle.setVisibility(View.GONE);
            mBind.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendPatientSuccess(String message) {
        Tip.tipshort(this,message);
        Intent intent=new Intent();
        // Tells the caller the article was sent, with state 0.
        intent.putExtra("state",0);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void sendPatientFail(String message) {
        Tip.tipshort(this,message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Ignores the tap when nothing is selected or the index is past the current data.
                if (myAdapter.getSelectIndex()==-1){
                    return;
                }else if (myAdapter.getSelectIndex()>=myAdapter.getData().size()){
                    return;
                }
                Article article = myAdapter.getItem(myAdapter.getSelectIndex());
                // Kept in a field because onActivityResult only gets the result intent, not the
                // article.
                sendArticle = article;
                Intent intent=new Intent(this, SendArticle2ImActivity.class);
                intent.putExtra("articleId",article.getId());
                startActivityForResult(intent,REQUEST_SEND);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SEND:
                // Uses an empty short code when the send screen returned no data.
                String shortCode = data!=null?data.getStringExtra("shortCode"):"";
                Article article = sendArticle;
                // Builds a one-element list holding a map with keys patient and pid2; it is
                // serialized with the explicit generic type so the presenter receives the list as
                // a JSON string.
                List<Map<String, Integer>> maplist = new ArrayList<>();
                Map<String, Integer> map = new HashMap<>();
                map.put("patient", pentity.getPatient_uid());
                map.put("pid2", pentity.getPid2());
                maplist.add(map);
                String patientIds = JSONUtils.toJson(maplist,
                        new TypeToken<List<Map<String, Integer>>>() {
                        }.getType());
                presenter.sendPatient(article.getId(), patientIds,0,uid,0,0,shortCode);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreation while the send screen is open does not lose the chosen
        // article.
        outState.putSerializable("sendArticle", sendArticle);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sendArticle = (Article) savedInstanceState.getSerializable("sendArticle");
    }


}

/*
 * Screen that collects a choice and hands it back to the caller through setResult, in one of two
 * layouts picked by the int extra "form". With form 24 it shows fee buttons for 0, 50, 100, 200
 * and 300, plus a custom amount field capped at the user's high-consultation limit, and a switch
 * whose state is returned as "addgoods". The fee moves around as the string premoney, and ismf
 * marks whether the free option is chosen. For any other form it shows two grids of SectionEntity
 * tags, preselected from comma-joined extras, and on confirm joins the selected names back into
 * comma strings. The advice note is edited in DoctorAdviceActivity and copied back in
 * onActivityResult.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.Base1Activity;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.kaifang.adapter.AccessoriesGridAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.YizhuAdapter2;
import com.alberio.yaoxia.mvp.kaifang.presenter.SelectOtherPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.SelectOtherView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SelectOtherActivity extends Base1Activity<SelectOtherView,SelectOtherPresenter> implements SelectOtherView{
    @ViewInject(R.id.othier) RelativeLayout otherLayout;
    @ViewInject(R.id.pre_yz) LinearLayout preYzLayout;
    @ViewInject(R.id.my_grid1) private MyGridView gridView1;
    @ViewInject(R.id.my_grid2)  private MyGridView gridView2;
    @ViewInject(R.id.no_yuan)TextView noYuan;
    @ViewInject(R.id.onemoney)TextView onemoney;
    @ViewInject(R.id.twomoney)TextView twomoney;
    @ViewInject(R.id.ybaiwumoney)TextView ybaiwumoney;
    @ViewInject(R.id.wushi)TextView wushi;
    @ViewInject(R.id.stitle)TextView stitleView;
    @ViewInject(R.id.eduit_text)
    EditText eduitText;
    @ViewInject(R.id.mcon_line)
    LinearLayout conLine;
    String pretime,preabo;
    private YizhuAdapter2 stateAdapter,stateAdapter2;
    private AccessoriesGridAdapter stateAdapter3;
    private List<SectionEntity> list1=new ArrayList<>();
    private List<SectionEntity> list2=new ArrayList<>();
    private  List<String> list3=new ArrayList<>();
    private YizhuAdapter2.OnItemClickListener listener, listener2;
    private AccessoriesGridAdapter.OnItemClickListener listener3;
    /**
     * Mirrors the switch state: set from the "isadd" extra and the switch listener, and returned
     * as "addgoods".
     */
    private boolean isSave=false;
    /**
     * "0" means either the free option or custom-amount mode waiting for typed text; ismf tells
     * the two apart when confirming.
     */
    private String premoney="0";
    private String money;
    private int form=0;
    String usertag="";
    /**
     * 1 when the free option is chosen, 0 for a preset amount or a custom amount.
     */
    private int ismf=0;
    /**
     * Returned as "obe" for forms other than 23 and 24; confirming is refused while it is empty.
     */
    private String selectid="";
    @ViewInject(R.id.swich) Switch aSwitch;
    @ViewInject(R.id.istext)TextView isText;
    /**
     * Upper limit for a typed fee, read from the user info in fee mode; afterTextChanged clamps
     * input to it.
     */
    private int bigCon=0;
    private String note;
    /**
     * Request code for DoctorAdviceActivity, matched in onActivityResult.
     */
    public static final int DOTORADVICE = 7;
    @ViewInject(R.id.tv_doctor_advice)
    TextView tv_doctor_advice;
    @ViewInject(R.id.rl_check)
    RelativeLayout rl_check;
    private int hideCheck=0; // 0不屏蔽，1屏蔽
    @Override
    public SelectOtherPresenter initPresenter() {
        return new SelectOtherPresenter();
    }


    @Override
    public void initActivity() {


        Intent intent=getIntent();
        if(intent!=null){
            form=intent.getIntExtra("form", 0);
            hideCheck=intent.getIntExtra("hideCheck", 0);
        }
        // Form 24 is fee mode; every other form takes the advice-tag branch below.
        if(form==24){
            // Any nonzero hideCheck hides the row holding the "addgoods" switch.
            if(hideCheck!=0){
                rl_check.setVisibility(View.GONE);
            }else{
                rl_check.setVisibility(View.VISIBLE);
            }
            App.getInstance().getUserInfo(getApplicationContext()).getUid();
            bigCon=App.getInstance().getUserInfo(this).getHigh_consultation();
            premoney=intent.getStringExtra("premoney");
            isSave=intent.getBooleanExtra("isadd", false);
            if(isSave){
                aSwitch.setChecked(true);
                isText.setText("开");
                isText.setTextColor(Color.parseColor("#9D2A32"));
            }else{
                aSwitch.setChecked(false);
                isText.setText("关");
                isText.setTextColor(Color.parseColor("#666666"));
            }

            conLine.setVisibility(View.VISIBLE);
            stitleView.setText("设置诊费");
            // Maps the incoming fee to a highlighted button. A value outside the presets, e.g.
            // "150", highlights nothing, goes into the edit field and stays in premoney, so
            // confirming returns "150" unchanged.
            if(!MyStringUtils.isEmptyString(premoney)){
                if(premoney.equals("0")){
                    ismf=1;
                    setBk(noYuan,0);
                }else if(premoney.equals("50")){
                    ismf=0;
                    premoney="50";
                    setBk(wushi,0);
                }else if(premoney.equals("100")){
                    ismf=0;
                    premoney="100";
                    setBk(onemoney,0);
                }else if(premoney.equals("200")){
                    ismf=0;
                    premoney="200";
                    setBk(twomoney,0);
                }else if(premoney.equals("300")){
                    ismf=0;
                    premoney="300";
                    setBk(ybaiwumoney,0);
                }else{
                    ismf=0;
                    setBk(ybaiwumoney,1);
                    // Focus is requested after setBk because setBk hides the keyboard and clears
                    // the field's focus.
                    eduitText.setText(premoney);//默认
                    eduitText.requestFocus();
                    eduitText.setSelection(eduitText.getText().toString().length());
                }

            }else{
                // A missing or empty fee is treated as the free option.
                ismf=1;
                setBk(noYuan,0);
            }

        }else{
            pretime=intent.getStringExtra("pretime");
            preabo=intent.getStringExtra("preabo");
            note=intent.getStringExtra("note");

            preYzLayout.setVisibility(View.VISIBLE);
            stitleView.setText("用药医嘱");
            tv_doctor_advice.setText(note);
            // addData replaces list2 with a new list, so it must run before the adapter is built
            // on list2.
            addData();
            listener2 = new YizhuAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(int item) {
                    if(list2.get(item).getIsSelect()==0){
                        list2.get(item).setIsSelect(1);
                    }else{
                        list2.get(item).setIsSelect(0);
                    }
                    stateAdapter2.setList(list2);
                }
            };
            stateAdapter2 = new YizhuAdapter2(list2,this,listener2);
            gridView2.setAdapter(stateAdapter2);

            // Tags are restored by substring match, so one stored token can select several tags;
            // e.g. a token "停用" would select both "经期停用" and "感冒停用".
            if(!MyStringUtils.isEmptyString(preabo)){
                String[] ss = preabo.split(",");
                List<String> list=new ArrayList<>(Arrays.asList(ss));
                for(int i=0;i<list.size();i++){
                    for(int j=0;j<list2.size();j++){
                        if(list2.get(j).getName().contains(list.get(i))){
                            list2.get(j).setIsSelect(1);
                        }
                    }
                }
                stateAdapter2.setList(list2);
            }
            addMeth();
            gridView1.setVisibility(View.VISIBLE);
            listener = new YizhuAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(int item) {
                    if(list1.get(item).getIsSelect()==0){
                        list1.get(item).setIsSelect(1);
                    }else{
                        list1.get(item).setIsSelect(0);
                    }
                    stateAdapter.setList(list1);
                }
            };
            stateAdapter = new YizhuAdapter2(list1,this,listener);
            gridView1.setAdapter(stateAdapter);


            // Timing tags, unlike the advice tags, are restored only on an exact name match.
            if(!MyStringUtils.isEmptyString(pretime)){
                String[] ss = pretime.split(",");
                List<String> list=new ArrayList<>(Arrays.asList(ss));
                for(int i=0;i<list.size();i++){
                    for(int j=0;j<list1.size();j++){
                        if(list1.get(j).getName().equals(list.get(i))){
                            list1.get(j).setIsSelect(1);
                        }
                    }
                }
                stateAdapter.setList(list1);
            }




        }
        // Touching the field switches to custom mode: no button highlighted, ismf 0 and premoney
        // "0", so confirm reads the typed text. Returning false lets the EditText still handle the
        // touch.
        eduitText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setBk(ybaiwumoney,1);
                ismf=0;
                premoney="0";
                return false;
            }
        });
        eduitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With bigCon 500, typing "800" rewrites the field to "500", moves the cursor to
                // the end and shows a tip. The setText call runs this method again with "500",
                // which passes the check.
                if(!MyStringUtils.isEmptyString(s.toString())){
                    premoney="0";
                    int tt=Integer.parseInt(s.toString());
                    if(tt>bigCon){
                        eduitText.setText(""+bigCon);
                        eduitText.setSelection(eduitText.length());
                        Tip.tiplong(getApplicationContext(),"诊费最高可设置"+bigCon);
                    }
                }
            }
        });
        // The switch only updates isSave and its label; nothing is returned until confirm.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isSave=true;
                    isText.setText("开");
                    isText.setTextColor(Color.parseColor("#9D2A32"));
                }else{
                    isSave=false;
                    isText.setText("关");
                    isText.setTextColor(Color.parseColor("#666666"));
                }

            }


        });

    }
    /**
     * xUtils binds these view ids to this method, so each id listed here needs a case below or
     * falls to default.
     */
    @Event({R.id.eduit, R.id.cancel, R.id.no_yuan, R.id.onemoney, R.id.wushi,  R.id.twomoney, R.id.ybaiwumoney,R.id.eduit_text,R.id.ll_doctor_advice})
    private void onClick(View view) {
        switch (view.getId()) {

            // 取消
            case R.id.cancel:
                finish();
                break;

            // 确定
            case R.id.eduit:
                if(form==24){
                    money=eduitText.getText().toString();
                    // Custom mode is ismf 0 with premoney "0". Typed text then becomes the fee,
                    // and an empty field shows a tip and keeps the screen open. Otherwise a preset
                    // amount is kept, and the free option forces "0".
                    if(ismf==0&&premoney.equals("0")&&!MyStringUtils.isEmptyString(money)){
                        premoney = money;
                    }else if(ismf==0&&premoney.equals("0")&&MyStringUtils.isEmptyString(money)){
                        Tip.tipshort(getApplicationContext(),"请设置诊费!");
                        return;
                    }else{
                        if(ismf==1) {
                            premoney = "0";
                        }
                    }
                    // The keyboard is hidden before finishing so it does not stay over the calling
                    // screen.
                    KeyboardUtils.hideKeyboard(this,otherLayout);
                    Intent intent =new Intent();
                    intent.putExtra("addgoods",isSave);
                    intent.putExtra("premoney",premoney);
                    setResult(RESULT_OK,intent);
                    finish();
                }else if(form==23){
                    // Each string is empty when nothing in its grid is selected; the current note
                    // text is sent along with both.
                    String preabo=save(list2);
                    String pretime=save(list1);
                    Bundle bundle=new Bundle();
                    bundle.putString("preabo",preabo);
                    bundle.putString("pretime",pretime);
                    Intent intent=new Intent();
                    intent.putExtras(bundle);
                    intent.putExtra("note", tv_doctor_advice.getText().toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    // Any other form returns selectid and refuses to close while it is empty.
                    if(!MyStringUtils.isEmptyString(selectid)){
                        Intent intent = new Intent();
                        intent.putExtra("obe",selectid);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        Tip.tipshort(getApplicationContext(),"请选择膏方辅料!  ");

                    }
                }
                break;
            case R.id.no_yuan:
                premoney="0";
                ismf=1;
                setBk(noYuan,0);
                break;
            case R.id.onemoney:
                ismf=0;
                premoney="100";
                setBk(onemoney,0);
                break;
            case R.id.twomoney:
                ismf=0;
                premoney="200";
                setBk(twomoney,0);
                break;
            case R.id.wushi:
                ismf=0;
                premoney="50";
                setBk(wushi,0);
                break;
            case R.id.ybaiwumoney:
                ismf=0;
                premoney="300";
                setBk(ybaiwumoney,0);
                break;
            // Same switch to custom mode as the touch listener on this field.
            case R.id.eduit_text:
                ismf=0;
                premoney="0";
                setBk(ybaiwumoney,1);
                break;
            // Opens the note editor with the current text; the result comes back under
            // DOTORADVICE.
            case R.id.ll_doctor_advice:
                Intent intent = new Intent(this, DoctorAdviceActivity.class);
                intent.putExtra("note", tv_doctor_advice.getText().toString());
                startActivityForResult(intent, DOTORADVICE);
                break;
            default:
                break;
        }
    }
    /**
     * 隐藏输入法
     */
    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(eduitText.getWindowToken(), 0);
        eduitText.clearFocus();
    }
    /**
     * Resets all five fee buttons to the plain look, then highlights tv only when is is 0; any
     * other value leaves none highlighted. Each call also hides the keyboard and clears the edit
     * field's focus.
     */
    public void setBk(TextView tv, int is){
        noYuan.setBackgroundResource(R.drawable.bk_bdbd_r10);
        wushi.setBackgroundResource(R.drawable.bk_bdbd_r10);
        onemoney.setBackgroundResource(R.drawable.bk_bdbd_r10);
        twomoney.setBackgroundResource(R.drawable.bk_bdbd_r10);
        ybaiwumoney.setBackgroundResource(R.drawable.bk_bdbd_r10);
        noYuan.setTextColor(Color.parseColor("#202020"));
        wushi.setTextColor(Color.parseColor("#202020"));
        onemoney.setTextColor(Color.parseColor("#202020"));
        twomoney.setTextColor(Color.parseColor("#202020"));
        ybaiwumoney.setTextColor(Color.parseColor("#202020"));
        if(is==0){
            tv.setBackgroundResource(R.drawable.bg_ee_r10);
            tv.setTextColor(Color.parseColor("#9D2A32"));
        }
        hideInputMethod();
    }

    /**
     * Builds a new list of 16 unselected advice tags with ids 1 to 16, replacing whatever list2
     * held.
     */
    private void addData() {
        list2=new ArrayList<>();
        list2.add(new SectionEntity(1,0,"备孕禁用"));
        list2.add(new SectionEntity(2,0,"怀孕禁用"));
        list2.add(new SectionEntity(3,0,"经期停用"));
        list2.add(new SectionEntity(4,0,"感冒停用"));
        list2.add(new SectionEntity(5,0,"忌与西药同用"));
        list2.add(new SectionEntity(6,0,"忌辛辣"));
        list2.add(new SectionEntity(7,0,"忌油腻"));
        list2.add(new SectionEntity(8,0,"忌生冷"));
        list2.add(new SectionEntity(9,0,"忌烟酒"));
        list2.add(new SectionEntity(10,0,"忌发物"));
        list2.add(new SectionEntity(11,0,"忌荤腥"));
        list2.add(new SectionEntity(12,0,"忌酸涩"));
        list2.add(new SectionEntity(13,0,"忌刺激性食物"));
        list2.add(new SectionEntity(14,0,"忌光敏性食物"));
        list2.add(new SectionEntity(15,0,"忌难消化食物"));
        list2.add(new SectionEntity(16,0,"忌过敏性食物"));


    }


    /**
     * Builds six unselected timing tags in a new list, replacing list1.
     */
    private void addMeth() {
        list1=new ArrayList<>();
        list1.add(new SectionEntity(1,0,"饭前半小时服"));
        list1.add(new SectionEntity(2,0,"饭后半小时服"));
        list1.add(new SectionEntity(3,0,"饭后即服"));
        list1.add(new SectionEntity(4,0,"空腹服"));
        list1.add(new SectionEntity(5,0,"睡前服"));
        list1.add(new SectionEntity(6,0,"晨起服"));
    }
    /**
     * Collects the names with isSelect 1 in list order and joins them with commas, e.g. tags 2 and
     * 5 selected give "饭后半小时服,睡前服", and none selected gives "". It also stores the result in
     * usertag.
     */
    private String save(List<SectionEntity> list2){
        usertag="";
        int size=list2.size();
        StringBuffer buffer=new StringBuffer();
        List<String> list=new ArrayList<>();
        for(int i=0;i<size;i++){
            if(list2.get(i).getIsSelect()==1){
                list.add(list2.get(i).getName());
            }
        }

        int size2=list.size();
        if(size2>0){
            for(int j=0;j<size2;j++){
                if(j<size2-1){
                    buffer.append(list.get(j)+",");
                }else{
                    buffer.append(list.get(j));
                }
            }
            usertag=buffer.toString();
        }
        return usertag;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void accessoriesSuccess(List<String> secList) {
        // A null or empty list is ignored, so the earlier list3 and adapter contents stay.
        if(secList!=null&&secList.size()!=0){
            list3=secList;
            stateAdapter3.setList(secList,selectid);
        }
    }

    @Override
    public void accessoriesFaiure(String msg) {
        Tip.tipshort(getApplicationContext(),msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case DOTORADVICE:
                String text = data.getStringExtra("note");
                tv_doctor_advice.setText(text);
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_select_other;
    }
}

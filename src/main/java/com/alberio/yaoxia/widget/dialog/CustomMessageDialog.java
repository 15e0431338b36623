/*
 * Shows a centered image message. initData loads the message image with Glide and resizes the
 * image view to fit it. Tapping the image runs resolverMessage, which turns the message URL into
 * an explicit Intent for an activity class named in that URL, while the close button only
 * dismisses. Routing depends on app state read through App.getInstance(): the user's sales company
 * id, the login flag and, for doctor-audited messages, a login status check.
 */
package com.alberio.yaoxia.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.ext.AppCommonExtKt;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.databinding.DialogCustomMessageBinding;
import com.alberio.yaoxia.entity.CustomMessage;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义消息弹窗
 */
public class CustomMessageDialog extends BaseDialog<DialogCustomMessageBinding> {

    private CustomMessage customMessage;

    public CustomMessageDialog(Context context, CustomMessage customMessage) {
        super(context);
        this.customMessage = customMessage;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        mBind.imClose.setOnClickListener(this);
        mBind.imPic.setOnClickListener(this);
        Glide.with(mContext)
                .asBitmap()
                .load(customMessage.getImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        Mlog.e("width========="+resource.getWidth()+"height=============="+resource.getHeight());
                        // Half the bitmap's pixel size is used as a dp size, and widths over 313
                        // are scaled down to 313 keeping the aspect ratio. Example: an 800x600
                        // bitmap gives 400x300; 313/400 is 0.7825, cut to 0.78 by ROUND_DOWN at
                        // two places, so the view becomes 313x234 dp.
                        int width = resource.getWidth()/2;
                        int height = resource.getHeight()/2;
                        float scal=1.0f;
                        int maxW=313;
                        if(width>maxW){
                            BigDecimal x=new BigDecimal((maxW)+"");
                            BigDecimal y= new BigDecimal(width+"");
                            scal=x.divide(y,2, BigDecimal.ROUND_DOWN).floatValue();
                            width= maxW;
                        }
                        Mlog.e("scale========="+scal);
                        height= (int) (height*scal);
                        Mlog.e("width========="+width+"height=============="+height);
                        // The cast assumes the image view sits in a LinearLayout; the dp sizes are
                        // converted to pixels before being applied, and the bitmap is set only
                        // after the new size.
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBind.imPic.getLayoutParams();
                        width= ScreenUtil.dip2px(mContext,width);
                        height= ScreenUtil.dip2px(mContext,height);
                        Mlog.e("width========="+width+"height=============="+height);
                        linearParams.width =width;
                        linearParams.height=height;
                        mBind.imPic.setLayoutParams(linearParams);
                        mBind.imPic.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_close:
                dismiss();
                break;
            case R.id.im_pic:
                resolverMessage();
                break;
        }
    }

    //解析极光推送的
    public void resolverMessage(){
        // Only URLs starting with this prefix are routed; anything else, or a null URL, leaves the
        // dialog open with no action.
        String not="yxz";
        String content = customMessage.getUrl();
        // Users with a positive sales company id only get the dialog closed, and users not logged
        // in are sent to login with the message attached; the URL is parsed only for everyone
        // else.
        if(App.getInstance().getUserInfo(mContext).getSales_co_id()>0){
            dismiss();
        }else{
            if(!App.getInstance().isIslogin(mContext)){
                LoginExtKt.toStartLoginActivity(customMessage);
                dismiss();
            }else{
                if(customMessage.getAudit_doctor()==1){
                    // For messages with audit_doctor equal to 1, a false login status check stops
                    // here without dismissing.
                    if(!AppCommonExtKt.checkLoginStatus(null)){
                        return;
                    }
                }
                if(content!=null&&content.startsWith(not)) {
                    String s = content.replace("yxz://","");
                    String[] split = s.split("\\|");
                    String msg="";
                    if(split!=null&&split.length>0){
                        for(String item:split){
                            if(item.startsWith("aos=")){
                                msg=item;break;
                            }
                        }
                        if(MyStringUtils.isEmptyString(msg)){
                            return;
                        }
                        //参数值以类型前缀标明类型，如(long)、(int)、(str)
                        try {
                            int index0 = msg.indexOf("=");
                            int index1 = msg.indexOf("?");
                            // indexOf gives -1 when there is no '?', so the class name then runs
                            // to the end of the entry and the query stays empty.
                            if (index1 <= 0) {
                                index1 = msg.length();
                            }
                            String pack = msg.substring(index0 + 1, index1);
                            Mlog.e("pack====" + pack);
                            int mid = msg.indexOf("?");
                            String mp = "";
                            if(mid>0){
                                mp = msg.substring(mid+1, msg.length());
                            }
                            Map<String, String> map = getUrlParams(mp);

                            // Any failure from here on, such as an unknown class or a malformed
                            // percent-encoding, is caught and printed, and the dialog stays open.
                            Class cl = Class.forName(pack);
                            Intent intent = new Intent(mContext, cl);
                            for (Map.Entry entry : map.entrySet()) {
                                // Values are URL-decoded first, and empty values are skipped and
                                // never become extras.
                                String v = URLDecoder.decode((String) entry.getValue(), "UTF-8");
                                if(!MyStringUtils.isEmptyString(v)){
                                    // The text inside the first pair of parentheses picks the
                                    // extra's type. '(long)' and '(int)' values become numbers,
                                    // and '(str)' values become strings with the tag removed.
                                    // Untagged values become an int when Integer.parseInt accepts
                                    // them and a String otherwise, so 'id=5' arrives as int 5.
                                    Pattern pattern = Pattern.compile("(?<=\\()(.+?)(?=\\))");
                                    Matcher matchered = pattern.matcher(v);
                                    String group = "";
                                    if(matchered.find()){
                                        group=matchered.group();
                                    }
                                    switch (group) {
                                        case "long":
                                            intent.putExtra((String) entry.getKey(), CommonUtil.convertLong(v.replace("(long)", "")));
                                            break;
                                        case "int":
                                            intent.putExtra((String) entry.getKey(), CommonUtil.convertInt(v.replace("(int)", "")));
                                            break;
                                        case "str":
                                            intent.putExtra((String) entry.getKey(), v.replaceFirst("\\(str\\)", ""));
                                            break;
                                        default:
                                            if (isInteger(v)) {
                                                intent.putExtra((String) entry.getKey(), CommonUtil.convertInt(v));
                                            } else {
                                                intent.putExtra((String) entry.getKey(), v);
                                            }
                                            break;
                                    }
                                }
                            }

                            // An analytics event carrying the push id is recorded just before the
                            // activity starts.
                            Map<String, String> map_event=new HashMap<>();
                            map_event.put("push_id",""+customMessage.getPush_id());
                            MobclickAgent.onEvent(getContext(), "v616_jiguang_n_msg", map_event);

                            mContext.startActivity(intent);
                            dismiss();
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * Treats anything Integer.parseInt rejects, including values beyond int range, as not an
     * integer.
     */
    private boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits the query on '&' and each pair at its first '=', so 'a=1&b=x=y' maps a to 1 and b to
     * 'x=y'. Pairs with no '=' or an empty key are dropped, a later duplicate key replaces an
     * earlier one, and a blank query gives an empty map.
     */
    private Map<String,String> getUrlParams(String param){
        Map<String,String> map = new HashMap<String,String>(0);
        if(StringUtils.isBlank(param)){
            return map;
        }
        String[] params = param.split("&");
        for(int i = 0 ; i < params.length ; i++){
            String p = params[i];
            int index = p.indexOf("=");
            if(index>0){
                map.put(p.substring(0, index), p.substring(index + 1));
            }
        }
        return map;
    }
}

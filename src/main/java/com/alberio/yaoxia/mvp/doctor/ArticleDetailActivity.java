/*
 * Shows one health-education article fetched by id and lets the user share it or preview its
 * pictures. initActivity reads the user id and the intent's "aid" and "url", configures the
 * WebView, and asks the presenter for the article. The getPatientEduById callback fills the header
 * and loads the article HTML. When the page finishes, injected JavaScript reports every image
 * source into images and wires each image click to openImage, which opens a preview. The share
 * button asks the presenter for a share URL, and the sharePatientEdu callback opens ShareActivity.
 * With no network or a failed load, setNoData turns the share button into a "返回" button.
 */
package com.alberio.yaoxia.mvp.doctor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.mvp.doctor.presenter.ArticlePresenter;
import com.alberio.yaoxia.mvp.doctor.view.ArticleView;
import com.alberio.yaoxia.utils.AppUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 健康科普详情
 */
public class ArticleDetailActivity extends BaseActivity<ArticleView, ArticlePresenter> implements ArticleView {
    @ViewInject(R.id.a_title)
    TextView ma_title;
    @ViewInject(R.id.a_time)
    TextView ma_time;
    @ViewInject(R.id.a_img)
    ImageView ma_img;
    @ViewInject(R.id.no_data)
    LinearLayout mno_data;
    @ViewInject(R.id.share_patient)
    TextView mshare_patient;
    @ViewInject(R.id.webView)
    WebView wv;
    /**
     * Article id from the intent. It stays 0 when the extra is missing and is sent as-is to both
     * the load and the share request.
     */
    private int aid=0;
    private int uid = 0;
    /**
     * Image sources reported from the page's script. The list only grows, so running the script
     * more than once leaves duplicates; addImages removes them.
     */
    private ArrayList<String> images = new ArrayList<>();
    private Article article;
    private String cover;

    @Override
    public ArticlePresenter initPresenter() {
        return new ArticlePresenter();
    }

    @Override
    public void initActivity() {
        // The same user id is used for loading and for sharing.
        uid=App.getInstance().getUserInfo(this).getUid();
        Intent intent=getIntent();
        // With no intent, aid keeps 0 and cover stays null, so sharing later falls back to the
        // default image.
        if(intent!=null){
            aid=intent.getIntExtra("aid",0);
            cover=intent.getStringExtra("url");
        }
        // Offline, no request is sent and the no-data state is shown at once. The WebView is still
        // configured below.
        if (NetWorkUtils.isConnected(getApplicationContext())) {
            presenter.getPatientEduById(uid,aid);
        } else {
            Tip.tipshort(getApplicationContext(), "网络异常");
            setNoData();
        }
        WebSettings webSettings = wv.getSettings();
        // JavaScript must be on for the injected click script to run, and the script calls the
        // bridge registered under "imagelistner" as window.imagelistner.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wv.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked inside the article are loaded again in this same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                addImageClickListner();
            }
        });
    }

    /**
     * 点击
     */
    @Event({R.id.back, R.id.share_patient})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_patient:
                // article is set only by a successful load. Otherwise the button's text decides:
                // "返回", set by setNoData, closes the screen, and any other text means the data is
                // still loading.
                if(article!=null) {
                    presenter.sharePatientEdu(aid, uid,1);
                }else{
                    if(mshare_patient.getText().toString().equals("返回")){
                        finish();
                    }else{
                        Tip.tiplong(getApplicationContext(),"数据加载中...");
                    }
                }
                break;
        }
    }

    @Override
    public void getPatientEduList(List<Article> list) {

    }

    @Override
    public void getPatientEduListFaiure(String message) {

    }

    @Override
    public void getPatientEduById(Article item) {
        if(item!=null){
            article=item;
            ma_title.setText(item.getTitle());
            // Builds a line such as "药匣子 · <createtime> · 12人阅读" from the creation time and read
            // count.
            ma_time.setText("药匣子 · "+item.getCreatetime()+" · "+item.getReadcount()+"人阅读");
            Mlog.e("富文本编辑器内容","<html><body>"+item.getContent()+"</body><html>");
            // The content is wrapped in html/body tags and loaded with a null base URL. The
            // WebView is shown only here, on success.
            wv.loadDataWithBaseURL(null, "<html><body>"+item.getContent()+"</body><html>", "text/html", "utf-8", null);
            wv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPatientEduFailure(String message) {
        Tip.tiplong(getApplicationContext(), message);
        setNoData();
    }

    /**
     * The header views are hidden, and the share button text becomes "返回" so the click handler
     * closes the screen.
     */
    private void setNoData() {
        mno_data.setVisibility(View.VISIBLE);
        ma_title.setVisibility(View.GONE);
        ma_time.setVisibility(View.GONE);
        ma_img.setVisibility(View.GONE);
        mshare_patient.setText("返回");
    }

    @Override
    public void sharePatientEdu(String sharUrl) {
        // A null share URL is ignored without feedback.
        if(sharUrl!=null){
            String str="";
            // An empty or null cover from the intent is replaced by a fixed default image URL.
            if(MyStringUtils.isEmptyString(cover)){
                str="https://images.example/logo.png";
            }else{
                str=cover;
            }
            Mlog.e("imgur============>"+str);
            String realName=App.getInstance().getUserInfo(getApplicationContext()).getRealName();
            String s="("+realName+") 中医师向你推荐了这篇文章";
            Intent intent=new Intent(this, ShareActivity.class);
            // article cannot be null here, because the share request is only made after article
            // was set.
            intent.putExtra("title",article.getTitle());
            intent.putExtra("shareUrl",sharUrl);
            intent.putExtra("sharimgurl",str);
            intent.putExtra("content",s);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    private void addImageClickListner() {
        // The script loops over every img tag, sends each src to readImageUrl, and sets an onclick
        // that passes the clicked src to openImage.
        String s="javascript:(function(){"
                +"var objs = document.getElementsByTagName(\"img\"); "
                +"for(var i=0;i<objs.length;i++)  "
                +"{"
                + "window.imagelistner.readImageUrl(objs[i].src); "
                + "  objs[i].onclick=function()  "
                + "  {  "
                + "       window.imagelistner.openImage(this.src);  "
                + "   }  "
                + "}" + "})()";
        wv.loadUrl(s);

    }


    private ArrayList<String> addImages(){
        // Duplicates are removed and first-seen order is kept. For example, [a, b, a] becomes [a,
        // b].
        ArrayList<String> newList = new ArrayList<>(); // 创建新集合
        Set<String> tempSet = new HashSet<>(); // 利用Set不重复的特点进行去重
        for (String str: images) {
            boolean add = tempSet.add(str); // 加入新集合，如果重复则会加入失败
            if (add) {
                newList.add(str);
            }
        }
        return newList;
    }

    // js通信接口
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            images.add(img);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            ArrayList<String> newList = addImages(); // 创建新集合
            // index stays 0 when the clicked source is not in the deduplicated list. For example,
            // clicking b in [a, b] gives 1.
            int index=0;
            for (String newStr: newList) {
                if(newStr.equals(clickimg)){
                    index=newList.indexOf(clickimg);
                }
            }
            ImagePreviewWithDeleteActivity.startPreview(ArticleDetailActivity.this, images, index);

        }
    }


    @Override
    protected void onDestroy() {
        AppUtils.webView(wv);
        super.onDestroy();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_article_detail;
    }
}

/*
 * Shows the current user's invited users in a pull-to-refresh list that pages with a cursor. Each
 * request sends the user's uid, a lastId cursor and a page size to the presenter, and the
 * presenter answers through showAllInvoteDoctor or showAllInvoteFailure. The tag field is set by
 * whichever gesture started the request, so the callbacks know whether to replace or append rows
 * and which indicator to close. userList is the one list the adapter and the cursor logic both
 * use.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.InvoteUserEntity;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.InvoteUserAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.presenter.InvoteUserPresenter;
import com.alberio.yaoxia.mvp.doctor_mine.view.IInvoteUserView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class InvoteUserActivity extends BaseActivity<IInvoteUserView,InvoteUserPresenter>implements IInvoteUserView{
    @ViewInject(R.id.mylist)
    ListView listView;
    @ViewInject(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    InvoteUserAdapter adapter;
    int tag=0;//0表示刷新，1表示加载更多
    /**
     * Cursor sent with each request: 99999999 asks for the first page, and after that it holds the
     * uid of the last row loaded.
     */
    int lastId=99999999;
    int pageSize=10;
    /**
     * Created while the activity is built, so the delayed indicator closes run on the main thread.
     */
    Handler mHandler=new Handler();
    List<InvoteUserEntity> userList=new ArrayList<>();
    @Override
    public InvoteUserPresenter initPresenter() {
        return new InvoteUserPresenter();
    }
    @Override
    public void initActivity() {
     adapter=new InvoteUserAdapter(userList,this);
     listView.setAdapter(adapter);
     refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
             tag=0;
             lastId=99999999;
             presenter.getAllList(App.getInstance().getUserInfo(InvoteUserActivity.this).getUid(),lastId,pageSize);
         }

         @Override
         public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
             tag=1;
             if(userList.size()>0){
                 // The last row's uid becomes the cursor: with rows up to uid 57 loaded, the next
                 // request sends 57. With no rows, the previous cursor is kept.
                 lastId=userList.get(userList.size()-1).getUid();
             }
             presenter.getAllList(App.getInstance().getUserInfo(InvoteUserActivity.this).getUid(),lastId,pageSize);
         }
     });
       presenter.getAllList(App.getInstance().getUserInfo(this).getUid(),lastId,pageSize);
    }

    @Override
    public void showAllInvoteDoctor(List<InvoteUserEntity> list) {
        // A refresh drops the old rows before the new page is added. A load-more keeps them and
        // appends.
        if(tag==0)userList.clear();
        if(list!=null&&list.size()>0){
            userList.addAll(list);
            adapter.setList(userList);
        }
        // A refresh closes with 0 when the list has rows and with 200 when it is empty. A
        // load-more decides by whether this page had rows. Either way the close runs after a 1500
        // ms delay.
        if(tag==0){
            if(userList.size()>0){
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                },1500);
            }else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                },1500);
            }
        }else {
            if(list!=null&&list.size()>0){
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                },1500);
            }else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                },1500);
            }
        }
    }

    @Override
    public void showAllInvoteFailure(String msg) {
      // A failure closes whichever indicator the last request opened, right away, with the same
      // 200 code used for an empty result.
      if(tag==0){
          refreshLayout.refreshFinish(200);
      }else {
          refreshLayout.loadmoreFinish(200);
      }
    }
    @Event({R.id.back})
    private void click(View view){
        if(view.getId()==R.id.back){
            finish();
        }
    }
    @Override
    public int getLayoutResID() {
        return R.layout.invote_user_activity;
    }
}

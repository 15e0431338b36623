/*
 * Runs a paged keyword search through the presenter and shows the results in a pull-to-refresh
 * list. The search key asks for page 1, pulling down reloads page 1, and pulling up appends the
 * next page. The listeners and the result callbacks share flag and pageNumber: flag 0 replaces
 * rList, and flag 1 appends to it. A row click opens the detail screen with that row's mid. The
 * screen switches between the results, an empty-result view and a no-network view.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClassicalGoods;
import com.alberio.yaoxia.mvp.book_medicine.adpter.PrescriptionListAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.PrescriptionPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.PrescriptionListView;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述: 搜索  经方验方列表页面
 */
public class SearchPrescriptionListActivity extends BaseActivity<PrescriptionListView, PrescriptionPresenter> implements PrescriptionListView {

  @ViewInject(R.id.refresh_view)
  PullToRefreshLayout refreshLayout;
  PrescriptionListAdapter.ClassicalPreListener listener;
  PrescriptionListAdapter adapter;
  @ViewInject(R.id.history_list)
  PullableListView history_list;
  @ViewInject(R.id.search_no_data)
  View no_data;
  @ViewInject(R.id.no_net)
  View no_net;
  @ViewInject(R.id.root)
  LinearLayout mroot;
  @ViewInject(R.id.search_et_input)
  EditText input_text;
  int pagesize = 20;
  /**
   * Holds the next page to request: searches and refreshes reset it to 1, and each non-empty
   * success increments it.
   */
  int pageNumber = 1;
  /**
   * 0 means the next result replaces rList; 1 means it is appended by load-more.
   */
  int flag = 0;
  private List<ClassicalGoods> rList = new ArrayList<>();
  private String name = "";
  /**
   * category and xwgj are never changed here, so every request sends them as empty strings.
   */
  private String category = "";
  private String xwgj = "";
  private int uid = 0;
  /**
   * Delays the end of the pull animation by 300 ms after a success.
   */
  Handler mHandlder = new Handler();

  @Override
  public int getLayoutResID() {
    return R.layout.activity_search_prescription_list;
  }

  @Override
  public PrescriptionPresenter initPresenter() {
    return new PrescriptionPresenter();
  }

  @Override
  public void initActivity() {

    uid = App.getInstance().getUserInfo(this.getApplicationContext()).getUid();

    listener = new PrescriptionListAdapter.ClassicalPreListener() {
      @Override
      public void onItemClick(int item) {
        Intent intent = new Intent(SearchPrescriptionListActivity.this, GoodsClassDetailActivity.class);
        // The adapter shares this rList, so row position n maps to rList entry n.
        intent.putExtra("cid", rList.get(item).getMid());
        startActivity(intent);
      }
    };
    adapter = new PrescriptionListAdapter(rList, this, listener);
    history_list.setAdapter(adapter);
    input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // An empty entry still overwrites name, and later pulls reuse that empty value.
          name = input_text.getText().toString();
          if (!MyStringUtils.isEmptyString(name)) {
            KeyboardUtils.hideKeyboard(SearchPrescriptionListActivity.this, mroot);//搜索事件之后要隐藏软键盘
            if (NetWorkUtils.isConnected(SearchPrescriptionListActivity.this)) {
              // Both resets make the success handler clear the old rows before adding page 1.
              pageNumber = 1;
              flag = 0;
              presenter.classicalGoodsList(uid, category, xwgj, name, pageNumber, pagesize);
            } else {
              // When offline no request is made; only the no-network view is shown.
              refreshLayout.setVisibility(View.GONE);
              no_net.setVisibility(View.VISIBLE);
            }
          }

          return true;// 消耗掉该事件
        }
        return false;
      }
    });
    input_text.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Clearing the field only hides views; rList and pageNumber keep their values.
        if (MyStringUtils.isEmptyString(editable.toString().trim())) {
          no_data.setVisibility(View.GONE);
          refreshLayout.setVisibility(View.GONE);
        }
      }
    });
    refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        flag = 0;
        pageNumber = 1;
        presenter.classicalGoodsListref(uid, category, xwgj, name, pageNumber, pagesize);
      }

      @Override
      public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // pageNumber already points past the last page that returned rows, so this requests the
        // following page.
        flag = 1;
        presenter.classicalGoodsListref(uid, category, xwgj, name, pageNumber, pagesize);
      }
    });

  }


  @Override
  public void classicalGoodsListSuccess(List<ClassicalGoods> list) {
    if (flag == 0) {
      // Only a search or refresh discards earlier rows.
      rList.clear();
    }
    // An empty page leaves pageNumber unchanged, so the next load-more asks for the same page
    // again.
    if (list != null && list.size() > 0) {
      refreshLayout.setVisibility(View.VISIBLE);
      no_data.setVisibility(View.GONE);
      pageNumber++;
      rList.addAll(list);
      adapter.setrList(rList);
    }
    if (flag == 0) {
      // A refresh ends with 0 when rList has rows and 200 when it is empty; a load-more uses 0 or
      // 200 based on this page alone.
      if (rList.size() > 0) {
        mHandlder.postDelayed(new Runnable() {
          @Override
          public void run() {
            refreshLayout.refreshFinish(0);
          }
        }, 300);

      } else {
        mHandlder.postDelayed(new Runnable() {
          @Override
          public void run() {
            refreshLayout.refreshFinish(200);

          }
        }, 300);
      }

    } else {
      if (list != null && list.size() > 0) {
        mHandlder.postDelayed(new Runnable() {
          @Override
          public void run() {
            refreshLayout.loadmoreFinish(0);
          }
        }, 300);

      } else {
        mHandlder.postDelayed(new Runnable() {
          @Override
          public void run() {
            refreshLayout.loadmoreFinish(200);

          }
        }, 300);
      }

    }
    no_net.setVisibility(View.GONE);
    // The total of rList decides the final views and overrides the earlier switches.
    if (rList.size() == 0) {
      no_data.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    } else {
      no_data.setVisibility(View.GONE);
      refreshLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void classicalGoodsListFailure(String msg) {
    // The message is shown and the pull state ends; rList, pageNumber and flag stay as they were.
    Tip.tipshort(this.getApplicationContext(), msg);
    // Ends the matching pull state at once, with no 300 ms delay.
    if (flag == 0) {
      refreshLayout.refreshFinish(200);
    } else {
      refreshLayout.loadmoreFinish(200);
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

  @Event(value = {R.id.cancel})
  private void click(View v) {
    switch (v.getId()) {
      case R.id.cancel:
        finish();
        break;
    }
  }
}

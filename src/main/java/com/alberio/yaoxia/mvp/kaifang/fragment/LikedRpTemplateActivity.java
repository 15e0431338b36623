/*
 * Lists the current user's liked prescription templates in a pull-to-refresh list, fetched page by
 * page through the presenter using the user id, page size and page number. setUserVisibleHint and
 * initView can each start a first-page load, and uviseble carries over a request made before uid
 * was read. Pull-to-refresh, load-more, the retry buttons and a successful return for request code
 * 6 also reload the list. showAllClassicalList merges each page into classicalList, which the
 * adapter shows, and uses tag to tell a reset from an append. Depending on the host form, tapping
 * a row opens the template's details or calls likedTemplate, and the returned drugs are passed
 * back to the host activity as its result.
 */
package com.alberio.yaoxia.mvp.kaifang.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.From;
import com.alberio.yaoxia.mvp.doctor.presenter.LikerptemplatelPresenter;
import com.alberio.yaoxia.mvp.doctor.view.LikerpTemplatePreView;
import com.alberio.yaoxia.mvp.kaifang.AddTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.DetailTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.RpTemplateActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.LikedRpAdapter;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.ImportRpTemplateDialog;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class LikedRpTemplateActivity extends BaseFragment<LikerpTemplatePreView, LikerptemplatelPresenter> implements LikerpTemplatePreView {
    @ViewInject(R.id.mylist)
    PullableListView listView;

    LikedRpAdapter adapter;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    boolean isCheck = false;
    Handler mHandler = new Handler();


    /**
     * 0 means the next result replaces classicalList and ends a refresh; 1 means it is appended
     * and ends a load-more.
     */
    int tag = 0;
    /**
     * The next page to request. It starts at 1 and grows only after a non-empty page, so an empty
     * load-more asks for the same page again.
     */
    int pageno = 1;
    int pagesize = 10;
    @ViewInject(R.id.tip)
    View no_data;

    @ViewInject(R.id.add_prescription)
    TextView add_prescription;
    public static final int REQUESTCODE = 1;

    public static final int EditREQUESTCODE = 2;
    private From entity;
    /**
     * Set on every row tap and read later by histroryDetailSuccess to choose between showing the
     * import dialog and returning the drugs at once.
     */
    private boolean isLookAll;
    @ViewInject(R.id.ll_prescription)
    LinearLayout ll_prescription;
    BroadcastReceiver receiver;
    @ViewInject(R.id.add_prescription)
    TextView Madd_prescription;

    @ViewInject(R.id.jianjie_bt_baocun)
    Button jianjie_bt_baocun;

    private Handler handler = new Handler();

    /**
     * The same list instance is handed to the adapter, so clear and addAll here change the rows it
     * shows.
     */
    List<FormRp> classicalList = new ArrayList<>();
    private ImportRpTemplateDialog importRpTemplateDialog;

    /**
     * Copied from the host's form. 0 shows ll_prescription and makes row taps open details, 55
     * makes taps call likedTemplate, and any other value makes taps only update isLookAll.
     */
    private int from = 0;
    private int uid = 0;
    /**
     * True when the fragment became visible while uid was still 0, so initView runs the deferred
     * first load.
     */
    private Boolean uviseble = false;

    @Override
    public int getFragLayoutResID() {
        return R.layout.like_prescription;
    }

    @Override
    public LikerptemplatelPresenter initPresenter() {
        return new LikerptemplatelPresenter();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before initView has set uid. A load is then postponed through
        // uviseble instead of being sent with a zero id.
        if (isVisibleToUser) {
            tag = 0;
            pageno = 1;
            if (uid > 0) {
                presenter.getrpTemplageList(uid, 10, 1);
            } else {
                uviseble = true;
            }

        }
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        uid = App.getInstance().getUserInfo(getContext()).getUid();
        // The cast requires the host to be RpTemplateActivity; any other host throws
        // ClassCastException.
        entity = ((RpTemplateActivity) getActivity()).getForm();
        if (entity != null) {
            from = entity.getForm();
            if (from == 0) {
                ll_prescription.setVisibility(View.VISIBLE);
            }
        }


        listener = new LikedRpAdapter.HisListener() {
            @Override
            public void clickListener(int position, boolean isSeeAll) {
                isLookAll = isSeeAll;
                // The tap is acted on only when the list is non-empty and the row has a positive
                // id; otherwise a network-error tip is shown.
                if (classicalList.size() > 0 && classicalList.get(position).getId() > 0) {
                    if (from == 0) {
                        Intent intent = new Intent(getContext(), DetailTemplateActivity.class);
                        intent.putExtra("tem_Id", classicalList.get(position).getId());
                        intent.putExtra("from", 2);
                        intent.putExtra("title", classicalList.get(position).getName());
                        intent.putExtra("remark", classicalList.get(position).getRemark());
                        // Request code 6 is the one onActivityResult answers with a reload from
                        // page 1.
                        startActivityForResult(intent, 6);
                    } else if (from == 55) {
                        presenter.likedTemplate(uid, classicalList.get(position).getId());

                    }
                } else {
                    Tip.tiplong(getContext(), "网络异常，请稍后再试");
                }
            }

        };

        // Runs the first load postponed in setUserVisibleHint, now that uid has been read above.
        if (uviseble) {
            tag = 0;
            pageno = 1;
            presenter.getrpTemplageList(uid, pagesize, pageno);
        }

        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                tag = 0;
                pageno = 1;
                presenter.getrpTemplageList(uid, pagesize, pageno);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // pageno is left as is because showAllClassicalList already moved it past the last
                // loaded page. After a 10-row first page it is 2, so load-more requests page 2.
                tag = 1;
                presenter.getrpTemplageList(uid, pagesize, pageno);
            }

        });

        adapter = new LikedRpAdapter(classicalList, getContext(), listener);
        listView.setAdapter(adapter);

    }

    LikedRpAdapter.HisListener listener;

    /**
     * The four numeric ids are bound to this handler; the switch acts on add_prescription, restatr
     * and crestatr.
     */
    @Event({2131296455, 2131298102, 2131297047, 2131299450})
    private void click(View v) {
        switch (v.getId()) {
            // 添加常用处方模板
            case R.id.add_prescription:
                startActivityForResult(new Intent(getActivity(), AddTemplateActivity.class), 6);
                break;
            case R.id.restatr:
            case R.id.crestatr:
                // Retries with the current tag and pageno, then reattaches the same adapter to the
                // list.
                presenter.getrpTemplageList(uid, pagesize, pageno);

                listView.setAdapter(adapter);
                break;


        }
    }


    /**
     * 显示常用处方模板列表
     *
     * @param list1
     */
    @Override
    public void showAllClassicalList(List<FormRp> list1) {
        // Trace: a refresh (tag 0) returning 10 rows clears the list, adds the rows, moves pageno
        // from 1 to 2 and calls refreshFinish(0) after 300 ms. A later load-more (tag 1) returning
        // nothing adds no rows, leaves pageno at 2 and calls loadmoreFinish(200).
        if (tag == 0)
            classicalList.clear();
        if (null != list1 && list1.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            pageno++;
            classicalList.addAll(list1);
            adapter.setList(classicalList);
        }
        if (tag == 0) {
            // After a refresh the status passed depends on the whole list; after a load-more it
            // depends only on the page just received.
            if (classicalList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 300);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 300);
            }
        } else {
            if (list1 != null && list1.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 300);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 300);
            }
        }
        // Visibility follows the total list size, so an empty load-more still leaves earlier rows
        // on screen.
        if (classicalList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载失败提示
     *
     * @param msg
     */
    @Override
    public void showClassicalFailure(String msg) {
        // A failure leaves classicalList and pageno as they were. It only ends the spinner that
        // tag says is running, passing 200 after 500 ms.
        if (tag == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.refreshFinish(200);
                }
            }, 500);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.loadmoreFinish(200);
                }
            }, 500);
        }
    }


    @Override
    public void histroryDetailSuccess(FormRp entity) {
        if (entity != null) {
            // When isLookAll is true, the drugs go through the import dialog for confirmation;
            // otherwise all of them are returned straight away.
            if (isLookAll) {
                showImportRpTemplateDialog(entity.getDrugs());
            } else {
                final Intent intent = new Intent();
                // The host receives the drug list under "DrugsBean" with RESULT_OK, and its
                // activity finishes.
                intent.putExtra("DrugsBean", (Serializable) entity.getDrugs());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else {
            Tip.tiplong(getContext(), "请重新选择");
        }
    }

    @Override
    public void historyDetailFaiure(String msg) {
        Tip.tiplong(getContext(), msg);
    }


    /**
     * 处理接收数据的函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6, used by both the detail and add screens, triggers a reload. It
        // resets to page 1 so the result replaces the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            tag = 0;
            pageno = 1;
            presenter.getrpTemplageList(uid, pagesize, pageno);
        }
    }


    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void showImportRpTemplateDialog(List<FormRp.DrugsBean> pList) {
        // An open dialog is closed first so only one shows. A new dialog is built around the given
        // list each time.
        if (importRpTemplateDialog != null && importRpTemplateDialog.isShowing())
            importRpTemplateDialog.dismiss();
        importRpTemplateDialog = new ImportRpTemplateDialog(getActivity(), pList);
        importRpTemplateDialog.setOnImportRpTemplateListener(new ImportRpTemplateDialog.OnImportRpTemplateListener() {
            @Override
            public void onConfirm(List<FormRp.DrugsBean> pList) {
                final Intent intent = new Intent();
                // Returns the list the dialog passes to onConfirm, not the pList given to
                // showImportRpTemplateDialog.
                intent.putExtra("DrugsBean", (Serializable) pList);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onCancel() {
                importRpTemplateDialog.dismiss();
            }
        });
        importRpTemplateDialog.show();
    }


}

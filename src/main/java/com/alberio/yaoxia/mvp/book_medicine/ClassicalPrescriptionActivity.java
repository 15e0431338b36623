/*
 * Shows a paged, pull-to-refresh list of classical prescriptions that can be filtered by a
 * category and by a source (出处), each picked from its own drop-down panel. initActivity asks the
 * presenter for page 1. After each successful list load, the category list is requested until one
 * non-empty category list has arrived. Each category result then triggers the first page of
 * sources, so both filter panels fill only after a list request has returned. The main list
 * (pageNumber, flag) and the source list (cpageNumber, cflag) each keep paging state that is
 * shared by the click handlers, the refresh listeners and the presenter callbacks. The flags
 * flisvisible and chuisvisible track which panel is open, and they decide when the shared
 * container is hidden.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClassicalRp;
import com.alberio.yaoxia.mvp.book_medicine.adpter.CategoryListAdapter;
import com.alberio.yaoxia.mvp.book_medicine.adpter.ClassicalPreAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.ClassicalPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalView;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 经典处方
 */
public class ClassicalPrescriptionActivity extends BaseActivity<ClassicalView, ClassicalPresenter> implements ClassicalView {

    @Override
    public ClassicalPresenter initPresenter() {
        return new ClassicalPresenter();
    }

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.refresh_view_chu)
    PullToRefreshLayout refresh_view_chu;
    @ViewInject(R.id.line_list)
    LinearLayout mline_list;
    @ViewInject(R.id.history_list)
    PullableListView history_list;
    @ViewInject(R.id.no_data)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;
    @ViewInject(R.id.fl_select_img)
    ImageView mfl_select_img;

    @ViewInject(R.id.listtitle)
    ListView mlisttitle;
    @ViewInject(R.id.chu_list)
    PullableListView chu_list;
    @ViewInject(R.id.list_cout)
    TextView mlist_cout;
    @ViewInject(R.id.fl_name)
    TextView mflName;
    @ViewInject(R.id.chu_name)
    TextView mChuNmae;
    int pagesize = 20;//每页条数
    int pageNumber = 1;//当前页码
    /**
     * flag decides two things in classicalRpListSuccess: whether rList is cleared before new rows
     * are added, and whether refreshFinish or loadmoreFinish ends the gesture.
     */
    int flag = 0;//0：下拉刷新  1：加载更多
    //经典列表
    ClassicalPreAdapter adapter;
    //classical 药品处方
    private List<ClassicalRp> rList = new ArrayList<ClassicalRp>();

    /**
     * Once categories load, index 0 holds the "全部分类" entry, so position 0 in the click listener
     * means no category filter.
     */
    private List<String> flList = new ArrayList<String>();
    /**
     * Same layout as flList: after a refresh, index 0 is "全部出处", which clears the source filter.
     */
    private List<String> chu_List = new ArrayList<String>();
    private String category;//分类名称
    private String chu_chu;//出处
    ClassicalPreAdapter.ClassicalPreListener listener;

    @Override
    public void initActivity() {
        // uid is read before any request because every presenter call sends it.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();
        Intent intent = getIntent();

        if (intent != null) {
            list_cout = intent.getIntExtra("list_cout", 0);
            // The count label is set only here, from the launching intent, and shows 0 when the
            // extra is missing.
            mlist_cout.setText("共" + list_cout + "条结果");
        }
        // With no network no request is made, and the category and source panels load only from
        // list callbacks, so they stay empty until a later list request completes.
        if (NetWorkUtils.isConnected(ClassicalPrescriptionActivity.this)) {
            presenter.classicalRpList(name, category,chu_chu, uid, pageNumber, pagesize);
        } else {
            refreshLayout.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);
        }
        //填充筛选分类列表
       setCateView();

        // Maps a clicked row position to the matching rList entry and opens the detail screen with
        // that entry's id as "cid".
        listener = new ClassicalPreAdapter.ClassicalPreListener() {
            @Override
            public void onItemClick(int count) {
                Intent intent = new Intent(ClassicalPrescriptionActivity.this, ClassialPreDetailActivity.class);
                intent.putExtra("cid",rList.get(count).getId());
                ClassicalPrescriptionActivity.this.startActivity(intent);
            }
        };
        // The adapter is built over the same rList instance that the success callback clears and
        // refills before calling setrList.
        adapter = new ClassicalPreAdapter(rList, ClassicalPrescriptionActivity.this, listener);
        history_list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down goes back to page 1 with flag 0, so the result replaces the list
                // instead of appending.
                flag = 0;
                pageNumber = 1;

                presenter.classicalRpListref(name, category,chu_chu, uid, pageNumber, pagesize);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // pageNumber is not changed here because each non-empty success has already moved
                // it past the last loaded page; after page 1 loads it is 2, so load-more asks for
                // page 2.
                flag = 1;
                presenter.classicalRpListref(name, category,chu_chu, uid, pageNumber, pagesize);

            }
        });


    }

    @Event({R.id.search_img, R.id.normal_goumai_fanhui, R.id.all_fl , R.id.all_cc, R.id.crestatr, R.id.line_list})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.search_img: {
                startActivity(new Intent(this, SearchClassicalPreListActivity.class));
            }
            break;
            case R.id.all_fl: {
                // Each tap toggles the category panel; the source panel is left as it is, so both
                // can be open together.
                flisvisible = !flisvisible;
                if (flisvisible) {
                    flseleShow();
                } else {
                    flseleHide();
                }
            }
            break;
            case R.id.all_cc: {
                chuisvisible = !chuisvisible;
                if (chuisvisible) {
                   chuseleShow();
                } else {
                    chuseleHide();
                }
            }
            break;
            case R.id.normal_goumai_fanhui: {
                finish();
            }
            break;
            case R.id.crestatr: {
                // Runs the list request again with the current filters and with pageNumber and
                // flag left unchanged, then attaches a new adapter over the same rList.
                presenter.classicalRpList(name, category,chu_chu, uid, pageNumber, pagesize);
                adapter = new ClassicalPreAdapter(rList, ClassicalPrescriptionActivity.this, listener);
                history_list.setAdapter(adapter);
            }
            break;
            case R.id.line_list: {
                // Tapping the shared container closes both panels.
                chuseleHide();
                flseleHide();
                flisvisible = false;
                chuisvisible = false;
            }
            break;
        }
    }
   CategoryListAdapter categoryListAdapter;
    CategoryListAdapter.CategoryClickListener categoryClickListener;
    CategoryListAdapter.CategoryClickListener categoryClickListener2;
    CategoryListAdapter categoryListAdapter2;
    /**
     * Builds both filter adapters over flList and chu_List, which are still empty at this point
     * and are filled later by the presenter callbacks, and wires the source panel's own paging.
     */
    private void setCateView() {
        categoryClickListener = new CategoryListAdapter.CategoryClickListener() {
            @Override
            public void onItemClick(int i) {
                // Position 0 is the "all" entry, so the filter becomes an empty string.
                if (i == 0) {
                    category = "";
                    mflName.setText("全部分类");
                }else {
                    category = flList.get(i);
                    mflName.setText(category);
                }
                categoryListAdapter.setSelectId(i);

                flseleHide();

                // A new filter restarts paging from page 1 with flag 0, so the filtered result
                // replaces the current rows.
                flag = 0;
                pageNumber = 1;
                presenter.classicalRpList(name, category,chu_chu, uid, pageNumber, pagesize);
            }
        };
        categoryListAdapter = new CategoryListAdapter(flList, this, categoryClickListener);
        mlisttitle.setAdapter(categoryListAdapter);



        categoryClickListener2= new CategoryListAdapter.CategoryClickListener() {
            @Override
            public void onItemClick(int i) {
                if (i == 0) {
                    chu_chu = "";
                    mChuNmae.setText("全部出处");
                }else {
                    chu_chu = chu_List.get(i);
                    mChuNmae.setText(chu_chu);
                }
                categoryListAdapter2.setSelectId(i);
                flag = 0;
                pageNumber = 1;
                chuseleHide();
                presenter.classicalRpList(name, category,chu_chu, uid, pageNumber, pagesize);
            }
        };
        categoryListAdapter2 = new CategoryListAdapter(chu_List, this, categoryClickListener2);
        chu_list.setAdapter(categoryListAdapter2);
        refresh_view_chu.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The source panel pages the same way as the main list, but with its own
                // cpageNumber and cflag.
                cflag = 0;
                cpageNumber = 1;
                presenter.getAllChuChuList( uid,  cpageNumber,  cpagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                cflag = 1;
                presenter.getAllChuChuList( uid,  cpageNumber,  cpagesize);
            }
        });
    }

    int cpagesize = 10;//每页条数
    int cpageNumber = 1;//当前页码
    int cflag = 0;//0：下拉刷新  1：加载更多
    Handler mHandlder = new Handler();
    private int uid;//用户id
    private Boolean chuisvisible = false;
    private Boolean flisvisible = false;
    /**
     * Set to 1 once a non-empty category list arrives, which stops classicalRpListSuccess from
     * requesting categories again.
     */
    private int islod = 0;//判断分类是否已经获取过

    public void chuseleHide() {
        chuisvisible = false;
        refresh_view_chu.setVisibility(View.INVISIBLE);
        // The shared container is hidden only when the category panel is also closed.
        if (!flisvisible)
            mline_list.setVisibility(View.GONE);
        mchu_select_img.setImageResource(R.mipmap.blak_xiajt);
        mChuNmae.setTextColor(Color.parseColor("#202020"));
        mChuNmae.getPaint().setFakeBoldText(false);
        //判断list是否为0
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);

        }
    }

    public void chuseleShow() {
        chuisvisible = true;
        refresh_view_chu.setVisibility(View.VISIBLE);
        mline_list.setVisibility(View.VISIBLE);
        mchu_select_img.setImageResource(R.mipmap.red_shangjt);
        mChuNmae.setTextColor(Color.parseColor("#9D2A32"));
        mChuNmae.getPaint().setFakeBoldText(true);

    }

    @ViewInject(R.id.chu_select_img)
    ImageView mchu_select_img;

    public void flseleHide() {
        flisvisible = false;
        mlisttitle.setVisibility(View.INVISIBLE);
        // Mirrors chuseleHide: the container stays visible while the source panel is open.
        if (!chuisvisible)
            mline_list.setVisibility(View.GONE);
        mfl_select_img.setImageResource(R.mipmap.blak_xiajt);
        mflName.setTextColor(Color.parseColor("#202020"));
        mflName.getPaint().setFakeBoldText(false);
        //判断list是否为0
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);

        }
    }

    public void flseleShow() {
        flisvisible = true;
        mline_list.setVisibility(View.VISIBLE);
        mlisttitle.setVisibility(View.VISIBLE);
        mfl_select_img.setImageResource(R.mipmap.red_shangjt);
        mflName.setTextColor(Color.parseColor("#9D2A32"));
        mflName.getPaint().setFakeBoldText(true);

    }

    @Override
    public void getAllCategoryListSuccess(List<String> stringList) {
        // A null or empty result leaves flList and islod unchanged, so the next successful list
        // load asks for categories again.
        if (stringList != null && stringList.size() > 0)
        {
            islod = 1;
            flList.clear();
             flList.addAll(stringList);
            // The header goes in after addAll, so server categories start at index 1.
            flList.add(0,"全部分类");
            categoryListAdapter.setSortList(flList);
        }
        // Every category result, empty or not, starts the source list again from its first page.
        cflag = 0;
        cpageNumber = 1;
        presenter.getAllChuChuList( uid,  cpageNumber,  cpagesize);

    }

    @Override
    public void getAllChuChuListSuccess(final List<String> stringList) {
        if (cflag == 0) {
            chu_List.clear();
        }
        if (stringList != null && stringList.size() > 0)

        {
            // cpageNumber advances only when a page actually returned entries, so an empty
            // load-more retries the same page next time.
            cpageNumber++;
            chu_List.addAll(stringList);
            categoryListAdapter2.setSortList(chu_List);
        }

        if (cflag == 0) {
            // The header is added on refresh only, so load-more pages do not repeat it. Because it
            // was just added, the size check below sees at least one entry.
            chu_List.add(0,"全部出处");
            if (chu_List.size() > 0)
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refresh_view_chu.refreshFinish(0);
                    }
                }, 1500L);
            else
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refresh_view_chu.refreshFinish(200);
                    }
                }, 1500L);
        } else {
            // On load-more the result code depends only on whether this page returned entries.
            if (stringList != null && stringList.size() > 0)
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refresh_view_chu.loadmoreFinish(0);
                    }
                }, 1500L);
            else
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refresh_view_chu.loadmoreFinish(200);
                    }
                }, 1500L);

        }



    }

    @Override
    public void allListFailure(String msg) {
        // A failure ends both the refresh state and the load-more state of the source panel, since
        // cflag is not checked here.
        refresh_view_chu.refreshFinish(200);
        refresh_view_chu.loadmoreFinish(200);
        Tip.tipshort(getApplicationContext(), msg);

    }

    private  String name= "";
    private int list_cout = 0;


    @Override
    public void classicalRpListSuccess(List<ClassicalRp> rpList) {
        if (flag == 0) {
            // A refresh replaces the rows, while a load-more appends to the rows already held.
            rList.clear();
        }
        if (rpList != null && rpList.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            // Only a non-empty page advances the page number: starting at 1, a page of 20 rows
            // makes it 2, and an empty load-more leaves it at 2 and ends with loadmoreFinish(200).
            pageNumber++;
            rList.addAll(rpList);
            adapter.setrList(rList);
        }
        if (flag == 0) {
            // A refresh is judged by the whole list, but a load-more is judged by this page alone.
            // Both finish after 200 ms.
            if (rList.size() > 0)
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 200L);
            else
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 200L);
        } else {
            if (rpList != null && rpList.size() > 0)
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 200L);
            else
                mHandlder.postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 200L);

        }
        // Final visibility follows the total row count, not only this page.
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // The category request is chained here, which is why the filter panels fill only after a
        // list result.
        if (islod == 0)
            presenter.getAllCategoryList(uid);
    }

    @Override
    public void classicalRpFailure(String msg) {
        Tip.tipshort(getApplicationContext(), msg);
        // Ends whichever gesture flag says is running, with code 200.
        if (flag == 0)
            refreshLayout.refreshFinish(200);
        else
            refreshLayout.loadmoreFinish(200);
        // Categories are requested on every failure, without the islod check used on success.
        presenter.getAllCategoryList(uid);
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
    public int getLayoutResID() {
        return R.layout.activity_classical_prescription;
    }


}

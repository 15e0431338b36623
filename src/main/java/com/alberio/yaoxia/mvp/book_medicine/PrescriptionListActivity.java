/*
 * Shows a paged, pull-to-refresh list of ClassicalGoods for the user read from App, with two
 * drop-down filter panels: a category grid, and three grids for nature, flavour and meridian.
 * Confirming a panel turns the ticked SectionEntity names into a JSON string (category or xwgj)
 * and asks the presenter for page 1 again. The presenter answers through classicalGoodsListSuccess
 * or classicalGoodsListFailure. The shared fields flag and pageNumber tie each request to its
 * reply: with flag 0 the reply replaces rList, with flag 1 it is appended, and pageNumber moves
 * forward only when a reply brings rows. Opening either panel hides the other.
 */
package com.alberio.yaoxia.mvp.book_medicine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.ClassicalGoods;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.book_medicine.adpter.ClassiSelectAdapter;
import com.alberio.yaoxia.mvp.book_medicine.adpter.PrescriptionListAdapter;
import com.alberio.yaoxia.mvp.book_medicine.presenter.PrescriptionPresenter;
import com.alberio.yaoxia.mvp.book_medicine.view.PrescriptionListView;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.NetWorkUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyGridView;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PrescriptionListActivity extends BaseActivity<PrescriptionListView, PrescriptionPresenter> implements PrescriptionListView {
    @ViewInject(R.id.allfl_line)
    RelativeLayout allfl_line;
    @ViewInject(R.id.chu_name)
    TextView mChuNmae;
    @ViewInject(R.id.chu_select_img)
    ImageView mchu_select_img;
    @ViewInject(R.id.fl_name)
    TextView mflName;
    @ViewInject(R.id.fl_select_img)
    ImageView mfl_select_img;
    @ViewInject(R.id.no_data)
    View no_data;
    @ViewInject(R.id.no_net)
    View no_net;

    /**
     * Field initializers run before this body, so most of these assignments repeat values the
     * fields already hold.
     */
    public PrescriptionListActivity() {
        this.pagesize = 20;
        this.pageNumber = 1;
        this.flag = 0;
        this.rList = new ArrayList();
        this.name = "";
        this.uid = 0;
        this.mHandlder = new Handler();
        // These two Boolean objects have no initializer. Setting them here stops the negation in
        // click from unboxing null on the first tap.
        this.chuisvisible = false;
        this.flisvisible = false;
        this.list = new ArrayList();
        this.list1 = new ArrayList();
        this.list2 = new ArrayList();
        this.list3 = new ArrayList();
        this.list_cout = 0;
    }
    @ViewInject(R.id.alltype_line)
    RelativeLayout malltype_line;

    /**
     * Created in the constructor with no looper argument, so it posts the delayed finish calls to
     * the thread that built the activity.
     */
    Handler mHandlder;

    @Override
    public PrescriptionPresenter initPresenter() {
        return new PrescriptionPresenter();
    }

    @Override
    public void initActivity() {
        // The user id is read once and passed as the first argument of every presenter request.
        uid = App.getInstance().getUserInfo(getApplicationContext()).getUid();

        Intent intent = getIntent();
        // The count label only shows the "list_cout" extra from the caller; if the extra is
        // missing it shows 0. Replies never update it.
        if (intent != null) {
            list_cout = intent.getIntExtra("list_cout", 0);
            mlist_cout.setText("共" + list_cout + "条结果");

        }

        // Without a connection no request is made: the list is hidden and no_net is shown until
        // the user refreshes or confirms a filter.
        if (NetWorkUtils.isConnected(PrescriptionListActivity.this)) {
            presenter.classicalGoodsList(uid, category, xwgj, name, pageNumber, pagesize);
        } else {
            refresh_view.setVisibility(View.GONE);
            no_net.setVisibility(View.VISIBLE);

        }
        // The tapped position indexes rList, and that row's mid is sent to
        // GoodsClassDetailActivity as "cid".
        listener = new PrescriptionListAdapter.ClassicalPreListener() {
            @Override
            public void onItemClick(int item) {
                Intent intent = new Intent(PrescriptionListActivity.this, GoodsClassDetailActivity.class);
                intent.putExtra("cid", rList.get(item).getMid());
                startActivity(intent);
            }
        };
        adapter = new PrescriptionListAdapter(rList, PrescriptionListActivity.this, listener);
        history_list.setAdapter(adapter);

        // A refresh resets flag to 0 and pageNumber to 1 so the reply replaces the list. Load more
        // keeps pageNumber, which the last non-empty reply has already advanced. For example, page
        // 1 returns 20 rows, pageNumber becomes 2, and load more then asks for page 2.
        refresh_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                flag = 0;
                pageNumber = 1;
                presenter.classicalGoodsListref(uid, category, xwgj, name, pageNumber, pagesize);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                flag=1;
                presenter.classicalGoodsListref(uid, category, xwgj, name, pageNumber, pagesize);
            }
        });
        setCateView();
    }
    @ViewInject(R.id.history_list)
    PullableListView history_list;
    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refresh_view;
    @ViewInject(R.id.my_grid)
    private MyGridView my_grid;
    @ViewInject(R.id.my_grid1)
    private MyGridView my_grid1;
    @ViewInject(R.id.my_grid2)
    private MyGridView my_grid2;
    @ViewInject(R.id.my_grid3)
    private MyGridView my_grid3;
    /**
     * Rows asked for per request.
     */
    int pagesize = 20;
    int pageNumber = 1;
    /**
     * 0 means the pending reply replaces rList and ends a refresh; 1 means it is appended and ends
     * a load more. Every path that starts a new query sets it to 0 again.
     */
    int flag = 0;
    private List<ClassicalGoods> rList = new ArrayList<>();
    PrescriptionListAdapter adapter;
    PrescriptionListAdapter.ClassicalPreListener listener;
    private String name = "";
    private int uid = 0;
    /**
     * Stays null until the nature/flavour/meridian panel is confirmed, and is sent as it is to the
     * presenter.
     */
    private String xwgj;

    @Event(value = {R.id.normal_goumai_fanhui, R.id.all_fl, R.id.all_cc, R.id.line_list
            , R.id.search_img, R.id.fl_coimt, R.id.type_comit, R.id.crestatr
    })
    private void click(View v) {
        switch (v.getId()) {
            // Requests again with the current filters, pageNumber and flag, then binds a new
            // adapter over the same rList.
            case R.id.crestatr:
                presenter.classicalGoodsList(uid, category, xwgj, name, pageNumber, pagesize);
                adapter = new PrescriptionListAdapter(rList, PrescriptionListActivity.this, listener);
                history_list.setAdapter(adapter);
                break;
            case R.id.normal_goumai_fanhui://返回
                finish();
                break;
            case R.id.search_img:
                startActivity(new Intent(PrescriptionListActivity.this, SearchPrescriptionListActivity.class));
                break;
            case R.id.all_fl:
                // Each header tap flips its visibility flag and shows or hides its panel to match.
                flisvisible = !flisvisible;
                if (flisvisible) {
                    flseleShow();
                } else {

                    flseleHide();
                }
                break;
            case R.id.all_cc:
                chuisvisible = !chuisvisible;
                if (chuisvisible) {
                    chuseleShow();
                } else {

                    chuseleHide();
                }
                break;

            // Only entries with isSelect above 0 count. For example, if the first and third
            // category boxes are ticked, department holds "药典" and "苗药" in grid order before
            // JSONUtils.arrToJson turns it into the category string. Resetting pageNumber and flag
            // makes the reply replace the list.
            case R.id.fl_coimt:
                flseleHide();
                List<String> department = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsSelect() > 0) {
                        department.add(list.get(i).getName());
                    }
                }
                category = JSONUtils.arrToJson(department);
                pageNumber = 1;
                flag = 0;
                presenter.classicalGoodsList(uid, category, xwgj, name, pageNumber, pagesize);
                break;
            // Collapses both panels. Both hide methods already clear their flags, so the two
            // assignments below repeat that.
            case R.id.line_list:
                chuseleHide();
                flseleHide();
                flisvisible = false;
                chuisvisible = false;
                break;
            // The three grids are merged in the order nature, flavour, meridian into one name list
            // that becomes xwgj. category keeps whatever value it had.
            case R.id.type_comit:
                chuseleHide();
                List<String> department1 = new ArrayList<>();
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).getIsSelect() > 0) {
                        department1.add(list1.get(i).getName());
                    }
                }
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).getIsSelect() > 0) {
                        department1.add(list2.get(i).getName());
                    }
                }
                for (int i = 0; i < list3.size(); i++) {
                    if (list3.get(i).getIsSelect() > 0) {
                        department1.add(list3.get(i).getName());
                    }
                }

                xwgj = JSONUtils.arrToJson(department1);
                pageNumber = 1;
                flag = 0;
                presenter.classicalGoodsList(uid, category, xwgj, name, pageNumber, pagesize);
                break;

        }
    }

    /**
     * Null until the category panel is confirmed.
     */
    private String category;


    ClassiSelectAdapter.OnItemClickListener selectLinister;
    ClassiSelectAdapter.OnItemClickListener selectLinister1;
    ClassiSelectAdapter.OnItemClickListener selectLinister2;
    ClassiSelectAdapter.OnItemClickListener selectLinister3;


    ClassiSelectAdapter setAdapter;
    ClassiSelectAdapter setAdapter1;
    ClassiSelectAdapter setAdapter2;
    ClassiSelectAdapter setAdapter3;


    /**
     * For each grid, the entry list is filled first and only then are its listener and adapter
     * built. This matters for list2, which addw replaces with a new object; an adapter built
     * earlier would hold the old, empty list.
     */
    private void setCateView() {
        addFl();

        // 加载药类
        selectLinister = new ClassiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int item) {
                // A tap switches isSelect between 0 and 1. setList then gives the adapter the
                // changed list so the grid shows the new state. No request is made until the panel
                // is confirmed.
                if (list.get(item).getIsSelect() == 0) {
                    list.get(item).setIsSelect(1);
                } else {
                    list.get(item).setIsSelect(0);
                }
                setAdapter.setList(list);
            }
        };
        setAdapter = new ClassiSelectAdapter(list, this, selectLinister);

        my_grid.setAdapter(setAdapter);
        addx();

        // 加载性味
        selectLinister1 = new ClassiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int item) {
                if (list1.get(item).getIsSelect() == 0) {
                    list1.get(item).setIsSelect(1);
                } else {
                    list1.get(item).setIsSelect(0);
                }
                setAdapter1.setList(list1);
            }
        };
        setAdapter1 = new ClassiSelectAdapter(list1, this, selectLinister1);
        my_grid1.setAdapter(setAdapter1);
        addw();
        // 加载味
        selectLinister2 = new ClassiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int item) {
                if (list2.get(item).getIsSelect() == 0) {
                    list2.get(item).setIsSelect(1);
                } else {
                    list2.get(item).setIsSelect(0);
                }
                setAdapter2.setList(list2);
            }
        };
        setAdapter2 = new ClassiSelectAdapter(list2, this, selectLinister2);

        my_grid2.setAdapter(setAdapter2);
        addgj();
        // 归经
        selectLinister3 = new ClassiSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int item) {
                if (list3.get(item).getIsSelect() == 0) {
                    list3.get(item).setIsSelect(1);
                } else {
                    list3.get(item).setIsSelect(0);
                }
                setAdapter3.setList(list3);

            }
        };

        setAdapter3 = new ClassiSelectAdapter(list3, this, selectLinister3);
        my_grid3.setAdapter(setAdapter3);
    }

    @Override
    public void classicalGoodsListSuccess(List<ClassicalGoods> list) {
        // With flag 0 the old rows are cleared even if the reply is empty, so a filter with no
        // matches leaves an empty list rather than stale rows.
        if (flag == 0) {
            rList.clear();
        }
        if (list != null && list.size() > 0) {
            refresh_view.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            // pageNumber moves forward only when rows arrive. An empty load-more reply leaves it
            // unchanged, so the next load more asks for the same page again.
            pageNumber++;
            rList.addAll(list);
            adapter.setrList(rList);

        }

        // The pull layout is closed 300 ms later through mHandlder. A refresh passes 0 when rList
        // has rows and 200 when it is empty; a load more passes 0 or 200 depending on whether this
        // reply had rows.
        if (flag == 0) {

            if (rList.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.refreshFinish(0);
                    }
                }, 300);
            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.refreshFinish(200);
                    }
                }, 300);
            }

        } else {
            if (list != null && list.size() > 0) {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.loadmoreFinish(0);
                    }
                }, 300);

            } else {
                mHandlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_view.loadmoreFinish(200);
                    }
                }, 300);
            }
        }
        // Final visibility depends on the total in rList, not on this reply, so an empty load more
        // still shows the rows already loaded.
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            refresh_view.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.GONE);
            refresh_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry lists for the category, nature, flavour and meridian grids, in that order. Confirm
     * handlers read only the names and isSelect back from them.
     */
    private List<SectionEntity> list = new ArrayList<>();
    private List<SectionEntity> list1 = new ArrayList<>();
    private List<SectionEntity> list2 = new ArrayList<>();
    private List<SectionEntity> list3 = new ArrayList<>();
    /**
     * Fills the category grid. Only the name strings are sent in the request; the first
     * constructor argument is never read in this class.
     */
    private void addFl() {
        list.add(new SectionEntity(1, 0, "药典"));
        list.add(new SectionEntity(2, 0, "其他"));
        list.add(new SectionEntity(3, 0, "苗药"));
        list.add(new SectionEntity(4, 0, "蒙药"));
        list.add(new SectionEntity(5, 0, "傣药"));
        list.add(new SectionEntity(5, 0, "彝药"));
        list.add(new SectionEntity(5, 0, "维吾尔药"));

    }

    private void addx() {
        list1.add(new SectionEntity(1, 0, "寒"));
        list1.add(new SectionEntity(2, 0, "热"));
        list1.add(new SectionEntity(3, 0, "凉"));
        list1.add(new SectionEntity(4, 0, "平"));
        list1.add(new SectionEntity(5, 0, "温"));

    }

    private void addw() {
        // A new list replaces list2 here. This works only because setAdapter2 and selectLinister2
        // are created after this call.
        list2 = new ArrayList<>();
        list2.add(new SectionEntity(1, 0, "酸"));
        list2.add(new SectionEntity(2, 0, "涩"));
        list2.add(new SectionEntity(3, 0, "甘"));
        list2.add(new SectionEntity(4, 0, "苦"));
        list2.add(new SectionEntity(5, 0, "辛"));
        list2.add(new SectionEntity(6, 0, "咸"));
        list2.add(new SectionEntity(7, 0, "淡"));
    }

    private void addgj() {
        list3.add(new SectionEntity(1, 0, "心"));
        list3.add(new SectionEntity(2, 0, "肝"));
        list3.add(new SectionEntity(3, 0, "脾"));
        list3.add(new SectionEntity(4, 0, "肺"));
        list3.add(new SectionEntity(5, 0, "肾"));
        list3.add(new SectionEntity(6, 0, "胃"));
        list3.add(new SectionEntity(7, 0, "大肠"));
        list3.add(new SectionEntity(8, 0, "小肠"));
        list3.add(new SectionEntity(9, 0, "膀胱"));
        list3.add(new SectionEntity(10, 0, "胆"));
        list3.add(new SectionEntity(11, 0, "心包"));
        list3.add(new SectionEntity(12, 0, "三焦"));
    }


    @Override
    public void classicalGoodsListFailure(String msg) {
        // Shows the message, then ends whichever gesture flag indicates with 200. rList and
        // pageNumber stay as they were, so a retry asks for the same page.
        Tip.tipshort(getApplicationContext(), msg);
        if (flag == 0) {
            refresh_view.refreshFinish(200);
        } else {
            refresh_view.loadmoreFinish(200);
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

    @Override
    public int getLayoutResID() {
        return R.layout.activity_prescription_list;
    }


    /**
     * 计数
     */
    @ViewInject(R.id.list_cout)
    TextView mlist_cout;
    /**
     * Set only from the starting intent.
     */
    private int list_cout;


    private Boolean chuisvisible;
    private Boolean flisvisible;


    // 隐藏性味归经筛选
    public void chuseleHide() {
        chuisvisible = false;
        malltype_line.setVisibility(View.GONE);
        mchu_select_img.setImageResource(R.mipmap.blak_xiajt);
        mChuNmae.setTextColor(Color.parseColor("#202020"));
        mChuNmae.getPaint().setFakeBoldText(false);
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    // 显示性味归经筛选
    public void chuseleShow() {
        // no_data and no_net are hidden so they don't cover the open panel. Hiding the category
        // panel keeps only one panel open.
        no_data.setVisibility(View.GONE);
        no_net.setVisibility(View.GONE);
        malltype_line.setVisibility(View.VISIBLE);
        flseleHide();
        mchu_select_img.setImageResource(R.mipmap.red_shangjt);
        mChuNmae.setTextColor(Color.parseColor("#9D2A32"));
        mChuNmae.getPaint().setFakeBoldText(true);
    }

    // 隐藏分类
    public void flseleHide() {
        // Clearing the flag here keeps the next header tap in step when the panel is closed by the
        // other panel or by confirm.
        flisvisible = false;
        allfl_line.setVisibility(View.GONE);
        mfl_select_img.setImageResource(R.mipmap.blak_xiajt);
        mflName.setTextColor(Color.parseColor("#202020"));
        mflName.getPaint().setFakeBoldText(false);
        if (rList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    // 显示分类
    public void flseleShow() {
        // Mirrors chuseleShow: clears the status views, closes the nature/flavour/meridian panel,
        // then highlights the category header.
        no_data.setVisibility(View.GONE);
        no_net.setVisibility(View.GONE);
        allfl_line.setVisibility(View.VISIBLE);
        chuseleHide();
        mfl_select_img.setImageResource(R.mipmap.red_shangjt);
        mflName.setTextColor(Color.parseColor("#9D2A32"));
        mflName.getPaint().setFakeBoldText(true);
    }
}

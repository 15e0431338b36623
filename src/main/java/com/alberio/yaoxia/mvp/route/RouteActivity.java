/*
 * Shows the shipping tracking for one order. On start it reads the type and id extras from the
 * launching intent and, when both are present, asks the presenter for the route list using the
 * current user's uid. The presenter answers through showRoute or showRouteFailure and toggles the
 * loading dialog through showLoading and hideLoading. The list begins empty, and the adapter's
 * contents are replaced when results arrive.
 */
package com.alberio.yaoxia.mvp.route;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.entity.RouteEntity;
import com.alberio.yaoxia.mvp.route.adapter.RouteAdapter;
import com.alberio.yaoxia.mvp.route.presenter.RoutePresenter;
import com.alberio.yaoxia.mvp.route.view.RouteView;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RouteActivity extends BaseActivity<RouteView, RoutePresenter> implements RouteView {

    @ViewInject(R.id.route_list)
    MyListView listView;
    RouteAdapter adapter;
    Intent routeIntent;
    RouteAdapter.ItemClickListener listener;
    /**
     * Handed to the adapter as its initial, empty list so that getCount works before any result
     * arrives.
     */
    List<RouteEntity> routeEntities = new ArrayList<>();
    /**
     * Both stay 0 only if the intent is null; otherwise a missing extra becomes -1 and blocks the
     * request below.
     */
    int type = 0;
    int id = 0;

    @ViewInject(R.id.route_title_rl)
    RelativeLayout route_title_rl;

    @Override
    public RoutePresenter initPresenter() {
        return new RoutePresenter();
    }

    @Override
    public void initActivity() {
        // A stored user type of 0, which is also the default when nothing is saved, gets the
        // default theme colour on the title bar.
        Integer uType = (Integer) SpUtil.get(this, "uType", 0);
        if (uType == 0) {//用户端标题栏使用默认主题色
            route_title_rl.setBackgroundColor(getResources().getColor(R.color.normal_theme));
        }
        routeIntent = getIntent();
        if (routeIntent != null) {
            type = routeIntent.getIntExtra("type", -1);
            id = routeIntent.getIntExtra("id", -1);
        }
        // Header taps are forwarded here but do nothing.
        listener = new RouteAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
            }
        };
        adapter = new RouteAdapter(routeEntities, this, listener);
        listView.setAdapter(adapter);
        // Example: an intent with type 2 but no id gives id -1, so no request is made and the list
        // stays empty with no toast.
        if (type != -1 && id != -1) {
            presenter.getRouteUrl(id, type, App.getInstance().getUserInfo(this).getUid());//根据订单号获取物流信息
        }
    }


    /**
     * xUtils event injection binds this to the back button's click; it only closes the screen.
     */
    @Event(value = {R.id.backll})
    private void click(View v) {
        if (v.getId() == R.id.backll) {
            finish();
        }
    }

    @Override
    public void showRoute(List<RouteEntity> rList) {
        // Null or empty results clear the list and show a no-tracking toast instead of leaving old
        // rows.
        if (rList != null && rList.size() > 0) {
            routeEntities = rList;
            adapter.setrList(rList);
        } else {
            adapter.setrList(new ArrayList<RouteEntity>());
            Tip.tipshort(this, "当前无物流信息！");
        }
    }

    @Override
    public void showRouteFailure(String msg) {
        Tip.tipshort(this, msg);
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
        return R.layout.activity_route;
    }
}

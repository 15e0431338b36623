/*
 * Shows the simplified form template as a read-only vertical list. It reads a serializable list of
 * body items from the arguments under "simplyList" and binds it through FormSimplificationAdapter.
 * No presenter call or event handler changes the list later.
 */
package com.alberio.yaoxia.mvp.contacts;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentFormSimplificationBinding;
import com.alberio.yaoxia.mvp.contacts.adpter.FormSimplificationAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

public class FormSimplificationFragment extends BaseDbFragment<NoDataPresenter, FragmentFormSimplificationBinding> {

    private FormSimplificationAdapter formSimplificationAdapter;
    private List<FormTemplateDetail2.BodyBean> simplyList;//适用于简化模板
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_form_simplification;
    }

    @Override
    protected void initComponent() {
        // Starts empty and gets its rows from setNewInstance at the end of initComponent. The row
        // layout differs from the full-template item.
        formSimplificationAdapter = new FormSimplificationAdapter(R.layout.item_form_simplification, null);
        mBind.rlvForm.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvForm.setAdapter(formSimplificationAdapter);
        // The key is "simplyList", not the "bodyList" key used by the full-template fragment. If a
        // caller uses the wrong key, simplyList is null and that null is what gets passed to the
        // adapter.
        simplyList = (List<FormTemplateDetail2.BodyBean>) getArguments().getSerializable("simplyList");
        formSimplificationAdapter.setNewInstance(simplyList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showLoading() {
        // Both loading hooks only forward to the base class dialog helpers.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

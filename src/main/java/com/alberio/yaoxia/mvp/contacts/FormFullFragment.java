/*
 * Shows a read-only vertical list of form template body items. The caller passes them as a
 * serializable list under the argument key "bodyList". initComponent builds the adapter, attaches
 * it to the RecyclerView and then hands it the list. Nothing is fetched or edited afterwards, so
 * the rows are fixed once the view is set up.
 */
package com.alberio.yaoxia.mvp.contacts;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.presenter.NoDataPresenter;
import com.alberio.yaoxia.common.view.BaseDbFragment;
import com.alberio.yaoxia.databinding.FragmentFormFullBinding;
import com.alberio.yaoxia.mvp.contacts.adpter.FormFullAdapter;
import com.alberio.yaoxia.mvp.home.entity.FormTemplateDetail2;

import java.util.List;

public class FormFullFragment extends BaseDbFragment<NoDataPresenter, FragmentFormFullBinding> {

    private FormFullAdapter formFullAdapter;
    private List<FormTemplateDetail2.BodyBean> bodyList;//适用于全面模板

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_form_full;
    }

    @Override
    protected void initComponent() {
        // Created with no data. The rows arrive through setNewInstance only after the arguments
        // have been read.
        formFullAdapter = new FormFullAdapter(R.layout.item_from_full, null);
        mBind.rlvForm.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.rlvForm.setAdapter(formFullAdapter);
        // The caller must set arguments with this key before the fragment is shown. The cast is
        // unchecked and takes the sender's element type as given.
        bodyList = (List<FormTemplateDetail2.BodyBean>) getArguments().getSerializable("bodyList");
        formFullAdapter.setNewInstance(bodyList);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }
}

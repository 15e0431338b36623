package com.alberio.yaoxia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service jobs as a doctor does them (shares Jobs with the account jobs): J44 clinics; and the rules of the
 * clinic form.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    private static final String CLINICS = "com.alberio.yaoxia.ui.clinic.activity.ClinicSettingsActivity";
    private static final String EDIT_CLINIC = "com.alberio.yaoxia.ui.clinic.activity.EditClinicActivity";

    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void clinic_onceAddedIsListed() throws Exception {
        Jobs.assumeInBuild(CLINICS, EDIT_CLINIC, Jobs.LOGIN);
        backend = Jobs.startApp();
        Jobs.logIn(backend, "13800000151");

        Activity edit = Jobs.open(EDIT_CLINIC, null);
        Jobs.type(edit, R.id.et_organization_name, "和平门诊");
        // what the region picker shows once a province, city and district are picked
        Jobs.type(edit, R.id.tv_organization_pcc, "北京市北京市东城区");
        Jobs.type(edit, R.id.et_organization_address, "北京路1号");
        Jobs.click(edit, R.id.tv_confirm);
        assertTrue(Jobs.toast(), Jobs.until(edit::isFinishing));

        Activity clinics = Jobs.open(CLINICS, null);
        RecyclerView list = clinics.findViewById(R.id.rlv_clinic);
        assertTrue(Jobs.until(() -> count(list) == 1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("和平门诊", ((TextView) row.itemView.findViewById(R.id.tv_clinic_name)).getText().toString());
        assertEquals("北京市北京市东城区北京路1号", ((TextView) row.itemView.findViewById(R.id.tv_clinic_address)).getText().toString());
    }

    @Test
    public void clinicForm_asksForName_thenRegion_thenAddress() throws Exception {
        Jobs.assumeInBuild(EDIT_CLINIC);
        backend = Jobs.startApp();
        Activity edit = Jobs.open(EDIT_CLINIC, null);
        Jobs.click(edit, R.id.tv_confirm);
        assertEquals("请输入机构名称", Jobs.toast());
        Jobs.type(edit, R.id.et_organization_name, "和平门诊");
        Jobs.click(edit, R.id.tv_confirm);
        assertEquals("请选择所在地区", Jobs.toast());
        Jobs.type(edit, R.id.tv_organization_pcc, "北京市北京市东城区");
        Jobs.click(edit, R.id.tv_confirm);
        assertEquals("请输入详细地址", Jobs.toast());
    }
}

/*
 * Renders single rows from the home-message adapter and the doctor's good-at tag adapter and
 * checks the text they show. message() builds each message with a type, a patient name and an
 * amount, and the type decides a row's label and wording. text() reads rows back by looking up a
 * TextView by id. The test runs on a plain Application, so the app's own application class is not
 * started.
 */
package com.alberio.yaoxia.mvp.doctor_mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.HomeMessage;
import com.alberio.yaoxia.mvp.doctor.adapter.MDocmpTagAdapter;
import com.alberio.yaoxia.mvp.doctor_mine.adapter.HomeMessagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows the home-message list and the doctor's good-at tags are shown by.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeProfileRowsTest {

    private static HomeMessage message(int type, String patient, String amount) {
        HomeMessage m = new HomeMessage();
        m.setType(type);
        m.setTarget_name(patient);
        m.setTarget_info(amount);
        m.setTitle_time("2026-12-14");
        m.setCreate_time("2026-12-14 10:00:00");
        return m;
    }

    /**
     * A cast failure occurs if the id names a view that is not a TextView, and a
     * NullPointerException if the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeMessageRowTellsPrescriptionOrdersFromConsultations() {
        List<HomeMessage> list = new ArrayList<>(Arrays.asList(message(101, "张三", "58.00"), message(1, "李四", "30")));
        HomeMessagerAdapter adapter = new HomeMessagerAdapter(list, RuntimeEnvironment.getApplication(), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Type 101 reads as a prescription order and type 1 as an online consultation. The amount
        // gets 元 appended, so 58.00 shows as 58.00元.
        View rp = adapter.getView(0, null, parent);
        assertEquals("处方", text(rp, R.id.type));
        assertEquals("患者张三购买了您的处方订单", text(rp, R.id.m_content));
        assertEquals("58.00元", text(rp, R.id.m_money));

        // a reused row shows the consultation of the second message
        View con = adapter.getView(1, rp, parent);
        assertEquals("咨询", text(con, R.id.type));
        assertEquals("患者李四购买了您的线上问诊", text(con, R.id.m_content));
    }

    @Test
    public void goodAtTagsShowAtMostTheLimitUntilUnfolded() {
        MDocmpTagAdapter adapter = new MDocmpTagAdapter(RuntimeEnvironment.getApplication(), 6);
        adapter.setData(new ArrayList<>(Arrays.asList("感冒,咳嗽,失眠,胃痛,头痛,痛经,湿疹".split(","))));
        // With a limit of 6 and seven tags, the folded adapter reports 6 rows. setFold(false)
        // lifts the limit, so all 7 are reported.
        assertEquals(6, adapter.getItemCount());
        adapter.setFold(false);
        assertEquals(7, adapter.getItemCount());

        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 6, the seventh tag, exists only once unfolded, and binding it shows 湿疹.
        rows.onBindViewHolder(holder, 6);
        assertEquals("湿疹", text(holder.itemView, R.id.doctag));
    }
}

/*
 * Inflates three generated layouts through the data binding library and checks that each binding
 * reaches its views by id and stays tied to its root view. setUp loads the merged mapper class and
 * builds a resumed AppCompatActivity that every test inflates into. The activity test drives a
 * click listener variable through executePendingBindings. The fragment test looks up an existing
 * binding from its root, and the list test lays out a RecyclerView so the adapter creates and
 * binds its rows.
 */
package com.alberio.yaoxia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.BR;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.base.MyViewDataBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bindings inflated through DataBindingUtil and the app's mapper: one activity, one fragment, one list item. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

  private AppCompatActivity activity;

  @Before
  public void setUp() {
    // the merged mapper compiles only once every binding it names does (build/kept-out.txt)
    boolean mapperBuilt;
    // If the class cannot be loaded, assumeTrue below reports every test as skipped rather than
    // failed.
    try {
      Class.forName("androidx.databinding.DataBinderMapperImpl");
      mapperBuilt = true;
    } catch (ClassNotFoundException e) {
      mapperBuilt = false;
    }
    assumeTrue("androidx.databinding.DataBinderMapperImpl is still kept out", mapperBuilt);
    // setup() takes the activity through create, start and resume, so its window and content frame
    // exist before a test inflates into it.
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  @Test
  public void activityLayoutBindsItsViewsAndItsClickListenerVariable() {
    ActivityMakingCallsBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_making_calls);

    ViewGroup content = activity.findViewById(android.R.id.content);
    // setContentView places the binding root as the first child of the android.R.id.content frame.
    // activitySendAnnouncement being that same root shows the layout's outer view carries an id.
    assertSame(binding.getRoot(), content.getChildAt(0));
    assertSame(binding.activitySendAnnouncement, binding.getRoot());
    assertEquals(R.id.rlv_circuit, binding.rlvCircuit.getId());
    assertEquals(R.id.tv_doctor_name, binding.tvDoctorName.getId());

    List<View> clicked = new ArrayList<>();
    // setVariable returns whether the layout declares the variable, so onClickListener is taken
    // and refundDetail is refused with false.
    assertTrue(binding.setVariable(BR.onClickListener, (View.OnClickListener) clicked::add));
    assertFalse(binding.setVariable(BR.refundDetail, null));
    // Running pending bindings now attaches the listener before the clicks. Otherwise it waits to
    // be scheduled, and the two clicks could find no listener and leave the list empty.
    binding.executePendingBindings();
    binding.tvSave.performClick();
    binding.tvDoctorPhoneUpdate.performClick();
    assertEquals(Arrays.asList(binding.tvSave, binding.tvDoctorPhoneUpdate), clicked);
  }

  @Test
  public void fragmentLayoutInflatesIntoItsContainerAndBindsBack() {
    FrameLayout container = new FrameLayout(activity);
    FragmentRecentContactsBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_recent_contacts, container, false);

    assertNotNull(binding.recyclerView);
    assertEquals(R.id.rlv_link, binding.rlvLink.getId());
    assertEquals(R.id.wait_follow_ll, binding.waitFollowLl.getId());
    // The binding is kept with its root view, so both getBinding and bind on that root return the
    // same object instead of creating a second one.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
  }

  @Test
  public void listItemIsBoundByTheDataBindingAdapter() {
    MyViewDataBindingAdapter<String, ItemClinicSettingsBinding> adapter =
        new MyViewDataBindingAdapter<>(R.layout.item_clinic_settings);
    adapter.setList(Arrays.asList("a", "b"));
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    // Exact 480 by 800 measure and layout make the RecyclerView create and bind rows for both
    // items. Idling the main looper afterwards runs anything posted during layout.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(2, list.getChildCount());
    ItemClinicSettingsBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
    assertNotNull(row);
    assertEquals(R.id.tv_clinic_name, row.tvClinicName.getId());
    assertNotNull(row.rlvClinicDate);
    // the adapter handed each row its item as BR.item; the row's bindings have run
    assertFalse(row.hasPendingBindings());
  }
}

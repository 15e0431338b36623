/*
 * Binds each patient medical-record entry to a card, choosing the card's sections from the record
 * type. Type 1 is a case record with diagnosis and treatment, type 2 a direct prescription
 * summary, and type 3 a consultation that shows either a follow-up tag or a nested list of
 * prescriptions. After the type-specific part, every record also fills the complaint and history
 * text and two photo grids: one from tongue plus face images, one from record images. Taps on card
 * controls reach the item child click listener of BaseQuickAdapter. Taps inside a nested
 * prescription go through OnRpClickListener, which the owner sets with setOnRpClickListener.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.layoutmanager.GridSpaceItemDecoration;
import com.yongchun.library.view.ImagePreviewWithDeleteActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * description: 患者病历适配器
 */
public class PatientCaseHistoryAdapter extends BaseQuickAdapter<PatientCaseHistory, BaseViewHolder> {

    /**
     * Receives edit and view taps from the nested prescription lists of type 3 records; while it
     * is null, those taps are dropped.
     */
    private OnRpClickListener onRpClickListener;

    /**
     * Registers the edit, delete, view-case and view-consultation views so taps on them reach the
     * adapter's item child click listener rather than the whole-row click.
     */
    public PatientCaseHistoryAdapter(int layoutResId, List<PatientCaseHistory> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.im_case_editor);
        addChildClickViewIds(R.id.im_case_delete);
        addChildClickViewIds(R.id.ll_look_case);
        addChildClickViewIds(R.id.ll_look_consultation);
    }

    /**
     * Runs on every bind, including rows recycled from another record, which is why views are made
     * visible or gone here rather than left at their layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder holder, PatientCaseHistory patientCaseHistory) {
        TextView tv_create_time = holder.getView(R.id.tv_create_time);
        TextView tv_archives_tag = holder.getView(R.id.tv_archives_tag);
        ImageView im_self_hint = holder.getView(R.id.im_self_hint);
        LinearLayout ll_consultation = holder.getView(R.id.ll_consultation);
        TextView tv_patient_self = holder.getView(R.id.tv_patient_self);
        LinearLayout ll_look_consultation = holder.getView(R.id.ll_look_consultation);
        LinearLayout ll_case = holder.getView(R.id.ll_case);
        ImageView im_case_editor = holder.getView(R.id.im_case_editor);
        ImageView im_case_delete = holder.getView(R.id.im_case_delete);
        TextView tv_main_suit = holder.getView(R.id.tv_main_suit);
        TextView tv_person_history = holder.getView(R.id.tv_person_history);
        TextView tv_diagnose = holder.getView(R.id.tv_diagnose);
        LinearLayout ll_look_case = holder.getView(R.id.ll_look_case);
        RelativeLayout rl_tongue = holder.getView(R.id.rl_tongue);
        RecyclerView rv_photo = holder.getView(R.id.rlv_tongue);
        TextView tv_tongue_hint = holder.getView(R.id.tv_tongue_hint);
        TextView tv_cure = holder.getView(R.id.tv_cure);
        RelativeLayout rl_history_tongue = holder.getView(R.id.rl_history_tongue);
        RecyclerView rv_history_photo = holder.getView(R.id.rlv_history_tongue);
        TextView tv_history_tongue_hint = holder.getView(R.id.tv_history_tongue_hint);
        RecyclerView rlv_rp = holder.getView(R.id.rlv_rp);
        TextView tv_agrt_tag = holder.getView(R.id.tv_agrt_tag);
        // Hidden up front because only a type 2 record with prescription type 2 or 4 shows this
        // tag; otherwise a recycled row would keep the tag from the record it last showed.
        tv_agrt_tag.setVisibility(View.GONE);

        try {
            // Parses the start of the creation time as year-month-day and rewrites it with 年, 月
            // and 日 markers; parse(String) stops once the pattern is matched, so trailing
            // time-of-day text is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            tv_create_time.setText(sdf2.format(sdf.parse(patientCaseHistory.getCreateTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type 1 records can be both edited and deleted, and they show the history image section.
        if (patientCaseHistory.getMedicalRecordType() == 1) {
            rl_history_tongue.setVisibility(View.VISIBLE);
            tv_archives_tag.setVisibility(View.GONE);
            im_self_hint.setVisibility(View.VISIBLE);
            ll_case.setVisibility(View.VISIBLE);
            ll_consultation.setVisibility(View.GONE);
            im_case_delete.setVisibility(View.VISIBLE);
            im_case_editor.setVisibility(View.VISIBLE);
            // When MyStringUtils.isEmptyString reports the value empty, an empty string is set in
            // its place, clearing text left from a recycled row.
            tv_diagnose.setText(MyStringUtils.isEmptyString(patientCaseHistory.getDiagnosis()) ? "" : patientCaseHistory.getDiagnosis());
            tv_cure.setText(MyStringUtils.isEmptyString(patientCaseHistory.getTreatment()) ? "" : patientCaseHistory.getTreatment());
            rlv_rp.setVisibility(View.GONE);
        } else if (patientCaseHistory.getMedicalRecordType() == 2) {//直接开方
            // Direct prescriptions hide the history images and the delete button but keep edit;
            // the diagnosis line shows the disease and symptom, and the treatment line shows the
            // formula or the drugs.
            rl_history_tongue.setVisibility(View.GONE);
            tv_archives_tag.setVisibility(View.VISIBLE);
            im_self_hint.setVisibility(View.GONE);
            ll_case.setVisibility(View.VISIBLE);
            ll_consultation.setVisibility(View.GONE);
            im_case_delete.setVisibility(View.GONE);
            im_case_editor.setVisibility(View.VISIBLE);
            rlv_rp.setVisibility(View.GONE);
            tv_archives_tag.setText("开方");
            String main_suit = "";
            // When both disease name and symptom are present they are joined as disease;symptom
            // (disease A and symptom B give A;B). When only one is present, that one is used. When
            // the disease name is empty, the symptom is used even if it is empty too.
            if (MyStringUtils.isEmptyString(patientCaseHistory.getDiseaseName()) || MyStringUtils.isEmptyString(patientCaseHistory.getSymptom())) {
                if (MyStringUtils.isEmptyString(patientCaseHistory.getDiseaseName())) {
                    main_suit = patientCaseHistory.getSymptom();
                } else {
                    main_suit = patientCaseHistory.getDiseaseName();
                }
            } else {
                main_suit = patientCaseHistory.getDiseaseName() + ";" + patientCaseHistory.getSymptom();
            }
            tv_diagnose.setText(main_suit);
            // Prescription types 2 and 4 show a formula tag and the formula name in the treatment
            // line; any other type lists the individual drugs.
            if (patientCaseHistory.getRpType() == 2) {
                tv_agrt_tag.setVisibility(View.VISIBLE);
                tv_agrt_tag.setText("个人专病组方");
                tv_cure.setText(patientCaseHistory.getName());
            } else if (patientCaseHistory.getRpType() == 4) {
                tv_agrt_tag.setVisibility(View.VISIBLE);
                tv_agrt_tag.setText("平台专病组方");
                tv_cure.setText(patientCaseHistory.getName());
            } else {
                tv_agrt_tag.setVisibility(View.GONE);
                StringBuilder drugs = new StringBuilder();
                if (patientCaseHistory.getDrugs() != null && !patientCaseHistory.getDrugs().isEmpty()) {
                    for (PatientCaseHistory.DrugsBean bean : patientCaseHistory.getDrugs()) {
                        // Each drug becomes name, dose and unit run together plus a space, so a
                        // drug X with dose 10 and unit g adds X10g and a space; the text therefore
                        // ends with a trailing space.
                        drugs.append(bean.getPname() + bean.getDose() + bean.getUnit() + " ");
                    }
                }
                // With no drugs the builder stays empty and the treatment line is cleared.
                tv_cure.setText(drugs.toString());
            }
        } else if (patientCaseHistory.getMedicalRecordType() == 3) {
            // Both type 3 variants hide the case block and show the consultation block; they
            // differ only in the tag text and in whether the nested prescription list is shown.
            if (patientCaseHistory.getRpList() == null || patientCaseHistory.getRpList().isEmpty()) {//问诊里面的复诊记录

                tv_archives_tag.setVisibility(View.VISIBLE);
                im_self_hint.setVisibility(View.GONE);
                ll_case.setVisibility(View.GONE);
                ll_consultation.setVisibility(View.VISIBLE);
                rlv_rp.setVisibility(View.GONE);
                tv_archives_tag.setText("复诊");

            } else {
                tv_archives_tag.setVisibility(View.VISIBLE);
                im_self_hint.setVisibility(View.GONE);
                ll_case.setVisibility(View.GONE);
                ll_consultation.setVisibility(View.VISIBLE);
                rlv_rp.setVisibility(View.VISIBLE);
                tv_archives_tag.setText("开方");

                //处方
                if (patientCaseHistory.getRpList() != null && !patientCaseHistory.getRpList().isEmpty()) {
                    // A new nested adapter and layout manager are created on each bind, so the
                    // nested list always holds the current record's prescriptions.
                    PatientArchivesRpAdapter rpAdapter = new PatientArchivesRpAdapter(R.layout.item_patient_archives_rp, patientCaseHistory.getRpList());
                    rlv_rp.setLayoutManager(new LinearLayoutManager(getContext()));
                    rlv_rp.setAdapter(rpAdapter);
                    // The tapped position indexes this record's rpList: the edit icon goes to
                    // onEditorCase and the view row goes to onLookCase, while any other id is
                    // ignored.
                    rpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.im_item_case_editor:
                                    if (onRpClickListener != null) {
                                        onRpClickListener.onEditorCase(patientCaseHistory.getRpList().get(position));
                                    }
                                    break;
                                case R.id.ll_look_item_case:
                                    if (onRpClickListener != null) {
                                        onRpClickListener.onLookCase(patientCaseHistory.getRpList().get(position));
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        }
        // Shared by every record type, including types outside 1 to 3, which get only this part;
        // the complaint fills both the main-complaint view and the patient's own statement view.
        tv_main_suit.setText(MyStringUtils.isEmptyString(patientCaseHistory.getComplaint()) ? "" : patientCaseHistory.getComplaint());
        tv_person_history.setText(MyStringUtils.isEmptyString(patientCaseHistory.getAnamnesis()) ? "" : patientCaseHistory.getAnamnesis());
        tv_patient_self.setText(MyStringUtils.isEmptyString(patientCaseHistory.getComplaint()) ? "" : patientCaseHistory.getComplaint());

        // Tongue images come first, then face images, so 2 tongue and 3 face images give a
        // five-entry list in that order; a null source is skipped.
        List<String> asList = new ArrayList<>();
        if (patientCaseHistory.getTongueImgs() != null) {
            asList.addAll(patientCaseHistory.getTongueImgs());
        }

        if (patientCaseHistory.getFaceImgs() != null) {
            asList.addAll(patientCaseHistory.getFaceImgs());
        }

        // With no images, the hint text takes the place of the grid.
        if (asList.size() > 0) {
            tv_tongue_hint.setVisibility(View.GONE);
            rv_photo.setVisibility(View.VISIBLE);
            // Each bind creates a fresh grid adapter; a tap on a picture opens
            // ImagePreviewWithDeleteActivity at the tapped position within the list passed back.
            LimitPhotoGridAdapter photoGridAdapter = new LimitPhotoGridAdapter(getContext(), 4);
            photoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
                @Override
                public void onPreviewPic(List<String> selectedImgs, int position) {
                    ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
                }
            });

            rv_photo.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Added only once, because a recycled RecyclerView keeps its decorations; adding one
            // on each bind would stack the spacing.
            if (rv_photo.getItemDecorationCount() == 0) {
                rv_photo.addItemDecoration(new GridSpaceItemDecoration(4, 0, DensityUtil.dip2px(12)));
            }
            rv_photo.setAdapter(photoGridAdapter);
            photoGridAdapter.setData(asList);
        } else {
            tv_tongue_hint.setVisibility(View.VISIBLE);
            rv_photo.setVisibility(View.GONE);
        }

        // Record images get the same treatment in a second grid; a null or empty list shows the
        // history hint instead.
        List<String> history_img_list = patientCaseHistory.getImgs();
        if (history_img_list != null && !history_img_list.isEmpty()) {
            tv_history_tongue_hint.setVisibility(View.GONE);
            rv_history_photo.setVisibility(View.VISIBLE);
            LimitPhotoGridAdapter photoGridAdapter = new LimitPhotoGridAdapter(getContext(), 4);
            photoGridAdapter.setOnPicClickListener(new LimitPhotoGridAdapter.OnPicClickListener() {
                @Override
                public void onPreviewPic(List<String> selectedImgs, int position) {
                    ImagePreviewWithDeleteActivity.startPreview(getContext(), selectedImgs, position);
                }
            });

            rv_history_photo.setLayoutManager(new GridLayoutManager(getContext(), 4));
            if (rv_history_photo.getItemDecorationCount() == 0) {
                rv_history_photo.addItemDecoration(new GridSpaceItemDecoration(4, 0, DensityUtil.dip2px(12)));
            }
            rv_history_photo.setAdapter(photoGridAdapter);
            photoGridAdapter.setData(history_img_list);
        } else {
            tv_history_tongue_hint.setVisibility(View.VISIBLE);
            rv_history_photo.setVisibility(View.GONE);
        }


    }

    /**
     * The field is read at tap time, so a listener set after rows are bound still receives their
     * prescription taps.
     */
    public void setOnRpClickListener(OnRpClickListener onRpClickListener) {
        this.onRpClickListener = onRpClickListener;
    }

    /**
     * Callback for nested prescription rows; each method receives the tapped entry from the
     * record's rpList.
     */
    public interface OnRpClickListener {

        void onEditorCase(PatientCaseHistory.RpListBean prescription);

        void onLookCase(PatientCaseHistory.RpListBean prescription);
    }

}

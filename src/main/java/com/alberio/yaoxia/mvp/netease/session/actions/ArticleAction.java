/*
 * Chat input action that opens SendArticleActivity for the patient shown in the current chat. On
 * click it finds the MyMessageFragment in the host activity's message container, takes its patient
 * entity and passes it as the "pentity" extra. If no patient is found, it shows a short toast and
 * starts nothing.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.mvp.conv.SendArticleActivity;
import com.alberio.yaoxia.mvp.netease.session.fragment.MyMessageFragment;
import com.alberio.yaoxia.utils.Tip;

public class ArticleAction extends BaseAction {

  public ArticleAction() {
    super(R.drawable.icon_hjwz, R.string.article_action);
  }

  @Override
  public void onClick() {
    int requestCode = makeRequestCode(10);
    AppCompatActivity fm = (AppCompatActivity) getContainer().activity;
    // The casts require the container activity to be an AppCompatActivity and the fragment in
    // message_fragment_container to be a MyMessageFragment.
    MyMessageFragment martRpFragment = (MyMessageFragment) fm.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
    IncrPatient pentity = martRpFragment.getPentity();
    if (pentity == null) {
      Tip.tipshort(getActivity(), "未找到患者");
      return;
    }
    Intent intent2 = new Intent(getActivity(), SendArticleActivity.class);
    intent2.putExtra("pentity", pentity);
    getActivity().startActivityForResult(intent2, requestCode);
  }

  /**
   * Only defers to the base handler; nothing returned from the article screen is processed here.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}

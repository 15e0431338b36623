/*
 * A fragment (it extends BaseFragment) shows a paged list of question-and-answer entries and links
 * to other legal-help screens. Pull-down, load-more, the search box, the search button and a
 * returning result all call presenter.getAllQuestionAndAnswer(pagesize, key, lastid), and share
 * the fields key, lastid and tag. The presenter answers through showAllQuestion or
 * showQuestionFailure. Those read tag to decide whether to replace or extend layList, and which
 * refresh indicator to stop. A dialog sends a typed question through presenter.addQuestion, and a
 * phone dialog asks for CALL_PHONE before dialing.
 */
package com.alberio.yaoxia.mvp.lawyerassist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.XXPermissions;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseFragment;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.mvp.doctor_mine.SuggestDetailActivity;
import com.alberio.yaoxia.mvp.lawyerassist.adapter.LaywerAssistAdapter;
import com.alberio.yaoxia.mvp.lawyerassist.presenter.LawyweAssistPresenter;
import com.alberio.yaoxia.mvp.lawyerassist.view.ILaywerAssistView;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class LawyerActivity extends BaseFragment<ILaywerAssistView, LawyweAssistPresenter>
        implements ILaywerAssistView {
    @ViewInject(R.id.search_content)
    EditText search_content;
    @ViewInject(R.id.listview)
    ListView listView;
    /**
     * The rows on screen. The adapter is built on this same list instance, showAllQuestion clears
     * and appends to it, and the row click listener indexes into it by position.
     */
    List<QuestionEntity> layList = new ArrayList<>();

    @ViewInject(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @ViewInject(R.id.tip)
    TextView tip;

    LaywerAssistAdapter adapter;
    RxPermissions permissions;

    /**
     * pagesize is the number of rows per request. lastid is the paging cursor: 999999 means start
     * from the first page, and load-more replaces it with the id of the last loaded row. For
     * example, if the last row has id 57, the next request passes 57.
     */
    int pagesize = 10, lastid = 999999;
    String key = "";
    /**
     * Must be set before every request, because showAllQuestion and showQuestionFailure read it
     * when the response arrives. With 0 they clear layList and stop the refresh indicator; with 1
     * they append and stop the load-more indicator.
     */
    int tag = 0;//0下拉，1上拉
    LaywerAssistAdapter.LaywerListener listener;
    @ViewInject(R.id.ll1)
    LinearLayout ll1;

    @ViewInject(R.id.ll2)
    LinearLayout ll2;
    /**
     * onActivityResult does not compare requestCode; it reloads on any RESULT_OK.
     */
    public static final int REQUESTCODE = 1;//列表跳转去查看或回复

    @Override
    public LawyweAssistPresenter initPresenter() {
        return new LawyweAssistPresenter();
    }

    @Override
    public int getFragLayoutResID() {
        return R.layout.lawyer;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The first page is requested with an empty key and the 999999 cursor. tag is still 0, so
        // the response replaces the list.
        presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
        permissions = new RxPermissions(getActivity());

        // item is the adapter position. The entity goes out as the "question" extra with from=1,
        // and the screen is opened for a result so that onActivityResult can reload the list.
        listener = new LaywerAssistAdapter.LaywerListener() {
            @Override
            public void clickListener(int item) {
                Intent it = new Intent(getActivity(), AskAndAnswerActivity.class);
                it.putExtra("question", layList.get(item));
                it.putExtra("from", 1);
                startActivityForResult(it, REQUESTCODE);
            }
        };
        adapter = new LaywerAssistAdapter(layList, getContext(), listener);
        listView.setAdapter(adapter);

        //设置刷新事件监听
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down resets the cursor and sets tag to 0, so the response replaces layList.
                // key is kept, so the current search still filters the refreshed list.
                lastid = 999999;
                tag = 0;
                presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // tag 1 makes the response append. The cursor comes from the last row's id. If the
                // list is empty, lastid keeps whatever value it already had.
                tag = 1;
                if (null != layList && layList.size() > 0) {
                    lastid = layList.get(layList.size() - 1).getId();
                }
                presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
            }
        });

        //输入监听
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a request. Clearing the box searches with "" and clears key,
                // so a later refresh or load-more is unfiltered too.
                if (MyStringUtils.isEmptyString(s.toString().trim())) {
                    key = "";
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllQuestionAndAnswer(pagesize, "", lastid);
                } else {
                    key = s.toString().trim();
                    // Both branches return to the first page (tag 0, cursor 999999), so the
                    // results of a new query replace the old rows rather than being appended.
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
                }
            }
        });
    }

    /**
     * dialog2 and dialog3 are assigned in click, and each click on their row overwrites the field
     * with a new dialog. dialog and dialog4 are only null-checked and dismissed in
     * addQuestionSuccess.
     */
    AlertDialog dialog, dialog2, dialog3, dialog4;
    /**
     * Set just before addQuestion and read by addQuestionSuccess to build the confirmation title.
     */
    String questionType = "";

    /**
     * xUtils routes clicks on the listed view ids to this method. The switch picks the action by
     * view id.
     */
    @Event(value = {R.id.online_ask,
            R.id.message_icon,
            R.id.lawyer_rl,
            R.id.phone_rl,
            R.id.get_guide,
            R.id.find_lawyer_rl,
            R.id.upfile, R.id.search_icon1})
    private void click(View v) {
        switch (v.getId()) {
            case R.id.find_lawyer_rl:
                Intent it = new Intent(getActivity(), FindLawyerActivity.class);
                startActivity(it);
                break;

            case R.id.message_icon:
                Intent it1 = new Intent(getActivity(), ShowMessageActivity.class);
                startActivity(it1);
                break;
            case R.id.lawyer_rl:
                // Every click inflates a fresh question dialog, and its close icon dismisses
                // whatever dialog2 currently holds.
                LayoutInflater factory = LayoutInflater.from(getActivity());
                View alertdialogwidght = factory.inflate(R.layout.laywer_alert, null);
                dialog2 = new AlertDialog.Builder(getActivity()).setView(alertdialogwidght).show();
                // 注意自定义的布局大小，否则可能显示不出来
                dialog2.getWindow().setLayout(800 + 170, 900 + 170);
                ImageView close;
                TextView tips;
                close = (ImageView) alertdialogwidght.findViewById(R.id.close_icon);
                Button submit = (Button) alertdialogwidght.findViewById(R.id.submit_dispute);
                tips = (TextView) alertdialogwidght.findViewById(R.id.tips);
                tips.setText("输入您想咨询的问题，不少于20字");
                submit.setText("提交");
                // This local tip is a LinearLayout inside the dialog. Within this case it hides
                // the fragment's TextView field of the same name.
                final LinearLayout tip;
                tip = (LinearLayout) alertdialogwidght.findViewById(R.id.tip);
                final EditText content;
                content = (EditText) alertdialogwidght.findViewById(R.id.input_text);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog2 != null && dialog2.isShowing()) {
                            dialog2.dismiss();
                        }
                    }
                });


                content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The hint layout shows only while the trimmed input is empty. When the
                        // trimmed length reaches exactly 300, a toast says the limit is reached.
                        // Passing 300 without landing on it shows no toast.
                        if (MyStringUtils.isEmptyString(s.toString().trim())) {
                            tip.setVisibility(View.VISIBLE);
                        } else {
                            tip.setVisibility(View.GONE);
                            if (s.toString().trim().length() == 300) {
                                Tip.tipshort(getActivity(), "输入字数已达上限！");

                            }

                        }
                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in order. Empty input shows a toast. Fewer than 20 trimmed
                        // characters shows a toast and returns; for example, 12 characters is
                        // rejected. Otherwise the question is sent with the current user's uid.
                        if (MyStringUtils.isEmptyString(content.getText().toString().trim())) {
                            Tip.tipshort(getActivity(), "请输入内容");
                        } else {
                            String strcontent = content.getText().toString().trim();

                            if (content.getText().toString().trim().length() < 20) {
                                Tip.tipshort(getActivity(), "内容不少于20字");
                                return;
                            }
                            showSubmitFinish("");
                            // questionType has to be assigned before addQuestion, because the
                            // success callback titles its dialog from it.
                            questionType = "律师函";
                            presenter.addQuestion(questionType, strcontent,
                                    App.getInstance().getUserInfo(getActivity()).getUid());
                        }
                    }
                });


                break;
            case R.id.online_ask:
                Intent it0 = new Intent(getActivity(), SuggestDetailActivity.class);
                it0.putExtra("from", -1);
                startActivity(it0);
                break;

            case R.id.phone_rl:
                LayoutInflater factory3 = LayoutInflater.from(getActivity());
                View alertdialogwidght3 = factory3.inflate(R.layout.lawyer_phone_consult, null);
                // The phone dialog is rebuilt on each click. Its close icon dismisses dialog3.
                dialog3 = new AlertDialog.Builder(getActivity()).setView(alertdialogwidght3).show();
                ImageView close3;
                close3 = (ImageView) alertdialogwidght3.findViewById(R.id.close_icon);
                Button submit3 = (Button) alertdialogwidght3.findViewById(R.id.submit_dispute);
                TextView tv = alertdialogwidght3.findViewById(R.id.phone);

                close3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog3 != null && dialog3.isShowing()) {
                            dialog3.dismiss();
                        }
                    }
                });

                submit3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    	
						// XXPermissions asks for CALL_PHONE through MyPermissionInterceptor. The
						// lambda's all flag is false unless every requested permission was
						// granted; in that case only a toast appears and no call starts. The
						// lambda parameter permissions hides the RxPermissions field.
						XXPermissions.with(LawyerActivity.this).permission(android.Manifest.permission.CALL_PHONE)
               			 .interceptor(new MyPermissionInterceptor())
                       .request((permissions,all) -> {
                           if(!all) {
                               Tip.tipshort("没有授予权限，请打开设置重新授权");
                           }else {
                        	   // From API 23 the grant is checked again at runtime. Below 23 the permission is granted at
                        	   // install.
                        	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                   boolean isPermission = getActivity().checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                                   if (isPermission) {
                                       Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                                       startActivity(intent);
                                   }
                               } else {
                                   Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                                   startActivity(intent);
                               }
                           }
                       });

                    }
                });

                break;
            case R.id.search_icon1://搜索按钮
                // With an empty box, the search button requests with "" but leaves key unchanged.
                // Otherwise it resends key, which afterTextChanged has already set to the trimmed
                // text.
                if (MyStringUtils.isEmptyString(search_content.getText().toString().trim())) {
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllQuestionAndAnswer(pagesize, "", lastid);
                } else {
                    tag = 0;
                    lastid = 999999;
                    presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
                }
                break;
        }
    }


    @Override
    public void showSubmitFinish(String msg) {

    }

    @Override
    public void showSubmitFailure(String msg) {

    }

    Handler mHandler = new Handler();

    @Override
    public void showAllQuestion(List<QuestionEntity> qList) {
        // Only a first-page response (tag 0) clears the list. A null or empty page then adds
        // nothing, and the empty-state tip is shown.
        if (tag == 0) {
            layList.clear();
        }
        if (null != qList && qList.size() > 0) {
            layList.addAll(qList);
        }
        if (null != layList && layList.size() > 0) {
            // setList receives the same layList instance the adapter was built with.
            adapter.setList(layList);
            listView.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            tip.setVisibility(View.VISIBLE);
        }
        //结束刷新状态
        if (tag == 0) {
            //列表内容不为空
            if (qList != null && qList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshFinish(200);
                    }
                }, 1500);
            }
        } else {
            //列表内容不为空
            if (qList != null && qList.size() > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(0);
                    }
                }, 1500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.loadmoreFinish(200);
                    }
                }, 1500);
            }
        }

    }


    /**
     * Ends whichever indicator tag says is running, with 200 after 1500 ms, and shows the
     * empty-state tip only when no rows are loaded.
     */
    @Override
    public void showQuestionFailure(String msg) {
        if (tag == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.refreshFinish(200);
                }
            }, 1500);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.loadmoreFinish(200);
                }
            }, 1500);
        }

        //无数据时显示暂无消息
        if (layList.size() == 0) {
            listView.setVisibility(View.GONE);
            tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addQuestionSuccess() {
        // Each of the three dialog fields is dismissed only if it is non-null. Then a new
        // confirmation dialog, sized 1000 by 690, is shown with the questionType title.
        if (null != dialog2) {
            dialog2.dismiss();
        }
        if (null != dialog) {
            dialog.dismiss();
        }
        if (null != dialog4) {
            dialog4.dismiss();
        }

        LayoutInflater factory3 = LayoutInflater.from(getActivity());
        final View alertdialogwidght3 = factory3.inflate(R.layout.lawyer_alert_finish, null);
        // dialogfinish is a final local, so the close icon below dismisses this particular dialog
        // and not a field.
        final AlertDialog dialogfinish = new AlertDialog.Builder(getActivity()).setView(alertdialogwidght3).show();
        TextView title, content;
        title = (TextView) alertdialogwidght3.findViewById(R.id.title);
        title.setText(questionType + "提交成功");
        content = (TextView) alertdialogwidght3.findViewById(R.id.content);
        dialogfinish.getWindow().setLayout(1000, 690);
        ImageView close3;
        close3 = (ImageView) alertdialogwidght3.findViewById(R.id.close_icon);

        close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogfinish != null && dialogfinish.isShowing()) {
                    dialogfinish.dismiss();
                }
            }
        });

    }

    @Override
    public void addQuestionFailure(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of passing null to
        // the toast.
        Tip.tipshort(getActivity(), msg + "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// 刷新列表
			key = "";
			tag = 0;
			lastid = 999999;
			presenter.getAllQuestionAndAnswer(pagesize, key, lastid);
		}
	}
}

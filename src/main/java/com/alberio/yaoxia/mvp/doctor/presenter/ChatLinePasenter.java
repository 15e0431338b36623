/*
 * Loads a doctor's consultation list, its counts and keyword search results through a
 * ChatModelImpl and passes them to ChatLineView. The plain list and the search report to the same
 * view callbacks, consultationList and consultattionListFaiure, so the view receives both through
 * one path. Both list calls apply the islod flag to the loading indicator, while the count request
 * never shows one.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ConCount;
import com.alberio.yaoxia.entity.ConList;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.doctor.view.ChatLineView;

import java.util.List;

public class ChatLinePasenter extends BasePresenter<ChatLineView> {

    /**
     * Declared as the ChatModel interface from the chat package, but backed by the doctor
     * package's ChatModelImpl.
     */
    ChatModel model = new ChatModelImpl();

    /**
     * When islod is 0, the indicator is shown now and hidden in whichever callback fires; any
     * other value, such as 1, skips it in both places.
     */
    public void getConsultationList(int uid, int sort_type, int pageno, int pagesizi, int islod){

        if (islod == 0) {
            mView.showLoading();
        }
        // sort_type, pageno and pagesizi are forwarded in the same order they arrive.
        model.consultationList(uid, sort_type, pageno, pagesizi, new AbsModel.OnLoadListener<List<ConList>>() {
            @Override
            public void onSuccess(List<ConList> lists) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.consultationList(lists);
            }

            @Override
            public void onFailure(String msg) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.consultattionListFaiure(msg);
            }
        }, tag);
    }

    /**
     * Runs with no loading indicator; the count object goes straight to the view.
     */
    public void getConsultationCount(int uid){
        model.getConsultationCount(uid, new AbsModel.OnLoadListener<ConCount>() {
            @Override
            public void onSuccess(ConCount conCount) {
                mView.getConsultationCount(conCount);
            }

            @Override
            public void onFailure(String msg) {
                mView.getConsultationCountFailure(msg);
            }
        }, tag);
    }

    /**
     * The parameters arrive as pageNo then pageSize, but the model receives them as pageSize then
     * pageNo. Results and errors share the callbacks of
     * getConsultationList and follow the same islod rule.
     */
    public void searchConsultationList(int uid, String keyword, int pageNo, int pageSize, int islod) {
        if (islod == 0) {
            mView.showLoading();
        }
        model.searchConsultationList(uid, keyword, pageSize, pageNo, new AbsModel.OnLoadListener<List<ConList>>() {
            @Override
            public void onSuccess(List<ConList> lists) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.consultationList(lists);
            }

            @Override
            public void onFailure(String msg) {
                if (islod == 0) {
                    mView.hideLoading();
                }
                mView.consultattionListFaiure(msg);
            }
        }, tag);
    }
}

/*
 * Lazily created singleton that holds the customer-service data shared by the worksheet, FAQ,
 * group and evaluation views. Its load and submit methods each hand a task to AsyncTaskRunner, and
 * the task calls CustomerServiceApi. The matching callback writes results into the package-visible
 * fields workOrderArray and faqMap and then calls the notify methods, which forward to whichever
 * view listeners are set. Views must register through the setters before results arrive, because
 * an unset listener is skipped. Settings calls go straight to AccountNoteStore.
 */
package com.talnerix.mtoken.assistant.model;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.mtoken.assistant.bean.FAQInfo;
import com.talnerix.mtoken.assistant.bean.GroupInfo;
import com.talnerix.mtoken.assistant.bean.OrderStatue;
import com.talnerix.mtoken.assistant.bean.WorksheetInfo;
import com.talnerix.mtoken.view.FaqView;
import com.talnerix.mtoken.view.GroupListView;
import com.talnerix.mtoken.view.RefreshView;
import com.talnerix.mtoken.view.ResultView;
import com.talnerix.xcloud.st.proto.SecurityToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssistantModel {
    /**
     * tag is taken from AssistantPresenter, not from this class, so log lines from the model and
     * its callbacks carry the presenter's tag.
     */
    public String tag;

    /**
     * Each listener is null until its setter runs, and every notify and loading method does
     * nothing for an unset one.
     */
    private RefreshView worksheetListener;
    private FaqView faqListener;
    private GroupListView groupListener;
    private ResultView evaluateListener;

    // 接口返回的工单
	SecurityToken.XActionStCsWorkOrderArray workOrderArray;
	// 接口返回的FAQ结果
    Map<String, List<FAQInfo>> faqMap;

	private static AssistantModel instance;

    protected AssistantModel() {
        this.tag = AssistantPresenter.class.getSimpleName();
    }

	public static AssistantModel getInstance() {
		if (instance == null) {
			instance = new AssistantModel();
		}
		return instance;
	}

    public void setWorksheetListener(RefreshView worksheetListener) {
        this.worksheetListener = worksheetListener;
    }

    public void setFaqListener(FaqView faqListener) {
        this.faqListener = faqListener;
    }

    public void setGroupListener(GroupListView groupListener) {
        this.groupListener = groupListener;
    }

    public void setEvaluateListener(ResultView evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    /**
     * Passes faqMap as it stands to the FAQ view, so the view gets null until a reply has stored a
     * map.
     */
    protected synchronized void notifyFaqLoaded(boolean hasFaq) {
        if (faqListener != null) {
            faqListener.showFaqs(faqMap);
        }
    }

    /**
     * The callbacks call this when a reply or failure arrives, and it calls hideLoading on each
     * set listener. endLoading, which the submit tasks call before sending, calls showLoading.
     */
    final void beginLoading() {
        if (worksheetListener != null) {
            worksheetListener.hideLoading();
        }
        if (groupListener != null) {
            groupListener.hideLoading();
        }
        if (evaluateListener != null) {
            evaluateListener.hideLoading();
        }
    }

    final void endLoading() {
        if (worksheetListener != null) {
            worksheetListener.showLoading();
        }
        if (groupListener != null) {
            groupListener.showLoading();
        }
        // The evaluate listener is skipped when it is the same object as the group listener, so a
        // view registered for both gets showLoading only once.
        if (evaluateListener != null && evaluateListener != groupListener) {
            evaluateListener.showLoading();
        }
    }

    protected synchronized void notifyWorksheetsChanged() {
        if (worksheetListener != null) {
            worksheetListener.refresh();
        }
	}

    protected synchronized void notifyGroupsChanged(List<GroupInfo> groups) {
        if (groupListener != null) {
            groupListener.showGroups(groups);
        }
	}

    protected synchronized void notifyEvaluateResult(String worksheetId, int code) {
        if (evaluateListener != null) {
            evaluateListener.showResult(worksheetId, code);
        }
    }

    /**
     * flag reaches WorksheetsTask as its page value. The list arrives later through
     * notifyWorksheetsChanged and is read with getWorkOrders.
     */
    public void loadWorksheets(long aid, String gid, String itemId, int flag) {
        new AsyncTaskRunner<Void>(null).execute(new WorksheetsTask(this, aid, gid, itemId, flag));
    }

    public List<SecurityToken.XActionStCsBackWorkOrder> getWorkOrders() {
        // Returns a new empty list before any worksheet reply has been stored, so callers need not
        // check for null.
        return workOrderArray == null ? new ArrayList<SecurityToken.XActionStCsBackWorkOrder>() : workOrderArray.getArrayList();
    }

    // 请求FAQ

    public void loadFaq(String actor) {
        new AsyncTaskRunner<Void>(null).execute(new FaqTask(this, actor));
    }

    /**
     * Returns a new list of the FAQ tab keys in the map's iteration order, or an empty list when
     * no FAQ reply has been stored.
     */
    public List<String> getFaqKeys() {
        List<String> result = new ArrayList<>();
        if (faqMap != null) {
            result.addAll(faqMap.keySet());
        }
        return result;
    }


    /**
     * Copies one tab's FAQ entries into a new list, so changes to the result do not touch faqMap.
     */
    public List<FAQInfo> getFaqs(String tabName) {
        List<FAQInfo> result = new ArrayList<>();
        if (faqMap != null) {
            result.addAll(faqMap.get(tabName));
        }
        return result;
    }

    // 提交评价
    public synchronized void submitWorksheetZbzh(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        // The seven submitWorksheet methods differ only in the fixed actor and actorName pair they
        // pass. Each sends title as the type and levelInfo as the level of submitEvaluate.
        submitEvaluate(userId, productId, "yxwt", "zbzh", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetBfss(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "yxwt", "bfss", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetJshf(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "yxwt", "jshf", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetYxbug(String userId, String productId, Long accountId,
                                                  String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "yxwt", "yxbug", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetWgjb(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "tsjy", "wgjb", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetJyfk(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "tsjy", "jyfk", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitWorksheetTskf(String userId, String productId, Long accountId,
                                                 String title, String levelInfo, WorksheetInfo subWorksheet, String remind) {
        submitEvaluate(userId, productId, "tsjy", "tskf", accountId, title, levelInfo, subWorksheet, remind);
    }

    public synchronized void submitEvaluate(String userId, String productId, String actor, String actorName,
                                            Long accountId, String type, String level, WorksheetInfo subWorksheet, String remind) {
        // EvaluateTask takes these arguments by position: userId fills its worksheetId, productId
        // its gameId, actor its itemId, actorName its category, type its subCategory, accountId
        // its userId, level its content and remind its remark.
        new AsyncTaskRunner<Void>(null).execute(new EvaluateTask(this, userId, productId, actor, actorName, type,
                accountId, subWorksheet, level, remind));

    }



	public synchronized void submitReply(final String productId, String subid, Long aid, String ei,
			final String actor, String actorName, String msg, String reply) {
        // ReplyTask also takes its arguments by position: productId lands in worksheetId, subid in
        // gameId, aid in userId, ei in itemId, actor in category, actorName in subCategory, msg in
        // content and reply in remark.
        new AsyncTaskRunner<Void>(null).execute(new ReplyTask(this, productId, subid, aid, ei, actor, actorName, msg, reply));
	}

    public void saveContactInfo(String appId, String gameId) {
        new AsyncTaskRunner<Void>(null).execute(new ServerListTask(this, appId, gameId));
    }

    public void putSetting(String key, String value) {
        AccountNoteStore.getInstance().put(key, value);
    }

    public void removeSetting(String key) {
        AccountNoteStore.getInstance().remove(key);
    }

    public void clearContactInfo() {
        // Removes the five customer-service contact keys from AccountNoteStore one at a time.
        removeSetting("CS_Actor_Name");
        removeSetting("CS_Area");
        removeSetting("CS_Auth_Name");
        removeSetting("CS_Phone");
        removeSetting("CS_Service");
    }

    public String getSetting(String key) {
            return AccountNoteStore.getInstance().get(key, "");
    }


    public static String getOrderStatusText(String status) {
        // Both the status text and the finished check are delegated to OrderStatue, so the mapping
        // of status values lives there.
        return OrderStatue.getOrderStatue(status);
    }


    public static boolean isOrderFinished(String status) {
        return OrderStatue.isOrderDone(status);
    }
}

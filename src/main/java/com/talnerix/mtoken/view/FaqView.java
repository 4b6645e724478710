/*
 * Standalone interface, not a BaseView, that receives lists of FAQInfo keyed by string.
 */
package com.talnerix.mtoken.view;

import com.talnerix.mtoken.assistant.bean.FAQInfo;

import java.util.List;
import java.util.Map;

public interface FaqView {
    void showFaqs(Map<String, List<FAQInfo>> faqInfo);
}

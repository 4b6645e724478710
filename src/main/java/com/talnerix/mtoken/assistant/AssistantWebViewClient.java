package com.talnerix.mtoken.assistant;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnerix.common.util.StringUtil;

class AssistantWebViewClient extends WebViewClient
{
  final AssistantWebActivity activity;

  AssistantWebViewClient(AssistantWebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    // keyword (the URL prefixes that show the share button) must be non-null and comma-separated.
    // INVISIBLE rather than GONE keeps the button's layout space.
    if (StringUtil.matchesAny(url, this.activity.functionItem.keyword.split(",")))
      this.activity.rightButton.setVisibility(View.VISIBLE);
    else
      this.activity.rightButton.setVisibility(View.INVISIBLE);
  }
}

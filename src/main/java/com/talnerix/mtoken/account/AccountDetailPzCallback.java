/*
 * Fills the account detail screen's game table from a response carrying the pzArray extension. A
 * non-empty array shows the tips view and appends one header row, then one row per game, to
 * gameInfoView. Every row is inflated from the same item layout. A null response, a missing
 * extension, an empty array or a failed request hides the tips view instead. Rows are only
 * appended, so each successful call adds another header and set of rows after whatever the
 * container already holds.
 */
package com.talnerix.mtoken.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnerix.mtoken.R;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

class AccountDetailPzCallback implements ResponseCallback<MessageBody> {
	
	final AccountDetailActivity activity;
	
	AccountDetailPzCallback(AccountDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(final MessageBody resp) {
		if (resp != null && resp.hasExtension(SecurityToken.pzArray)) {
			final SecurityToken.XActionStPzArray pao = resp.getExtension(SecurityToken.pzArray);
			if (pao != null && pao.getArrayCount() > 0) {
				activity.gameInfoTipsView.setVisibility(View.VISIBLE);
				
				// The header reuses the item layout with fixed column titles in colour gfc10, so
				// the header and the game rows share one column layout.
				View headerView = activity.layoutInflater.inflate(R.layout.account_detail_gameinfo_item, null);
				TextView gameNameView = (TextView)headerView.findViewById(R.id.game_name);
				TextView accountSupportView = (TextView)headerView.findViewById(R.id.account_support);
				TextView dealSupportView = (TextView)headerView.findViewById(R.id.deal_support);
				gameNameView.setText("游戏名称");
				accountSupportView.setText("登录保护");
				dealSupportView.setText("交易保护");
				
				gameNameView.setTextColor(activity.getResources().getColor(R.color.gfc10));
				accountSupportView.setTextColor(activity.getResources().getColor(R.color.gfc10));
				dealSupportView.setTextColor(activity.getResources().getColor(R.color.gfc10));
				
				// addView supplies the layout params because the row was inflated with a null
				// parent.
				activity.gameInfoView.addView(headerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				
				for(int i = 0; i < pao.getArrayCount(); i++){
					SecurityToken.XActionStPzInfo g = pao.getArray(i);
					g.getId();
					g.getName();
					g.getIcon();
					View itemView = activity.layoutInflater.inflate(R.layout.account_detail_gameinfo_item, null);
					TextView gameNameView1 = (TextView)itemView.findViewById(R.id.game_name);
					TextView accountSupportView1 = (TextView)itemView.findViewById(R.id.account_support);
					TextView dealSupportView1 = (TextView)itemView.findViewById(R.id.deal_support);
					
					gameNameView1.setText(g.getName());
					
					// A column reads "不支持" in gfc3 only when its flag is present and false. An
					// absent flag falls to "支持" in gfc1, so a game with neither flag set shows as
					// supported in both columns.
					if (g.hasEnableLogin() && !g.getEnableLogin()) {
						accountSupportView1.setText("不支持");
						accountSupportView1.setTextColor(activity.getResources().getColor(R.color.gfc3));
					}else{
						accountSupportView1.setText("支持");
						accountSupportView1.setTextColor(activity.getResources().getColor(R.color.gfc1));
					}
					
					if (g.hasEnableTrade() && !g.getEnableTrade()) {
						dealSupportView1.setText("不支持");
						dealSupportView1.setTextColor(activity.getResources().getColor(R.color.gfc3));
					}else{
						dealSupportView1.setText("支持");
						dealSupportView1.setTextColor(activity.getResources().getColor(R.color.gfc1));
					}
					
					activity.gameInfoView.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				}
			} else {
				activity.gameInfoTipsView.setVisibility(View.GONE);
			}
		} else {
			activity.gameInfoTipsView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFailure(Integer errorCode, String msg) {
		activity.gameInfoTipsView.setVisibility(View.GONE);
	}
}

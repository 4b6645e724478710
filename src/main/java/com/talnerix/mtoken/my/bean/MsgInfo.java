/*
 * Holds one message record (index, type, text and date) behind plain setters and getters.
 * getMsgInfoFormat turns comma-separated text into a multi-line display form.
 */
package com.talnerix.mtoken.my.bean;

public class MsgInfo {

	long msg_index;
	int msg_type;
	String msg_info;
	String msg_date;

	public void setMsgIndex(long index) {
        msg_index = index;
    }

	public void setMsgType(int type) {
        msg_type = type;
    }

	public void setMsgInfo(String info) {
        msg_info = info;
    }

	public void setMsgDate(String date) {
        msg_date = date;
    }

	public long getMsgIndex() {
		return msg_index;
	}

	public int getMsgType() {
		return msg_type;
	}

	public String getMsgInfo() {
		return msg_info;
	}

	public String getMsgInfoFormat() {
		// Splits on the full-width comma, so msg_info must be set first. For example, "a，b，c"
		// becomes "a：\nb\nc": the first piece gets a colon and newline, middle pieces get a
		// newline, and the last gets nothing. Text without that comma comes back unchanged.
		String[] infos = msg_info.split("，");
		if(infos.length<=1){
			return msg_info;
		}else{
			StringBuilder info = new StringBuilder();
			for(int i=0;i<infos.length;i++){
				info.append(infos[i]);
				if(i==0){
					info.append("：\n");
				}else if(i<infos.length-1){
					info.append("\n");
				}
			}
			return info.toString();
		}
	}

	public String getMsgDate() {
		return msg_date;
	}

	@Override
	public String toString() {
		return "MsgInfo [msg_index=" + msg_index + ", msg_type=" + msg_type
				+ ", msg_info=" + msg_info + ", msg_date=" + msg_date + "]";
	}
}

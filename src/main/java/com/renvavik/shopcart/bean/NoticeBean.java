package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of notices. Announcements fill title, createtime and notice; service and system
 * notices fill title, sendTime, content and type.
 */
public class NoticeBean {

    private List<NoticeRecordsBean> records;

    public List<NoticeRecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<NoticeRecordsBean> records) {
        this.records = records;
    }

    public static class NoticeRecordsBean {

        private String title;
        private String createtime;
        private String notice;
        private String sendTime;
        private String content;
        /**
         * System notices only: "1" web page (content is its URL), "2"/"5"/"6" goods (content is its
         * id), "3" orders, "4" team earnings.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

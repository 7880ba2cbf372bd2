/*
 * Carries one page of reviews for a goods. Each record holds the reviewer's name, avatar and
 * member flag, the text and star rating, the chosen spec, an official reply and a list of attached
 * files. FilesListBean describes one attachment by its status and address.
 */
package com.renvavik.shopcart.bean;

import java.util.List;

/**
 * One page of a goods' reviews.
 */
public class CommentListBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String userName;
        private String avatar;
        /**
         * A String flag, not a boolean, so it is compared as text.
         */
        private String isMember;
        private String content;
        /**
         * A float, so half ratings such as 4.5 are kept.
         */
        private float starClass;
        private String specsName;
        /**
         * Stays null for a review that never gets a reply, since nothing sets a default.
         */
        private String officialReply;
        /**
         * Null until set; each entry's status tells a picture from a video.
         */
        private List<FilesListBean> filesList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIsMember() {
            return isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getStarClass() {
            return starClass;
        }

        public void setStarClass(float starClass) {
            this.starClass = starClass;
        }

        public String getSpecsName() {
            return specsName;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }

        public String getOfficialReply() {
            return officialReply;
        }

        public void setOfficialReply(String officialReply) {
            this.officialReply = officialReply;
        }

        public List<FilesListBean> getFilesList() {
            return filesList;
        }

        public void setFilesList(List<FilesListBean> filesList) {
            this.filesList = filesList;
        }
    }

    public static class FilesListBean {
        /**
         * "0" picture, "1" video.
         */
        private String status;
        /**
         * The file's address, read together with status to choose how to show the file.
         */
        private String fileAddress;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFileAddress() {
            return fileAddress;
        }

        public void setFileAddress(String fileAddress) {
            this.fileAddress = fileAddress;
        }
    }
}

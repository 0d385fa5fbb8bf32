// Stand-in for the VietId sign-in SDK's user info: the VietId account and the Viva session.
package com.solvevia.vietidsdk.entities;

public class ResponseUserInfo {
    private final DataVietId dataVietId;
    private final DataViva dataViva;

    public ResponseUserInfo(DataVietId dataVietId, DataViva dataViva) {
        this.dataVietId = dataVietId;
        this.dataViva = dataViva;
    }

    public DataVietId getDataVietId() { return dataVietId; }

    public DataViva getDataViva() { return dataViva; }

    public static class DataVietId {
        private final String id, avatar, name, email, fullname;

        public DataVietId(String id, String avatar, String name, String email, String fullname) {
            this.id = id;
            this.avatar = avatar;
            this.name = name;
            this.email = email;
            this.fullname = fullname;
        }

        public String getId() { return id; }
        public String getAvatar() { return avatar; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getFullname() { return fullname; }
    }

    public static class DataViva {
        private final Session data;

        public DataViva(Session data) { this.data = data; }

        public Session getData() { return data; }
    }

    public static class Session {
        private final String sessionId, avatar, userID;

        public Session(String sessionId, String avatar, String userID) {
            this.sessionId = sessionId;
            this.avatar = avatar;
            this.userID = userID;
        }

        public String getSessionId() { return sessionId; }
        public String getAvatar() { return avatar; }
        public String getUserID() { return userID; }
    }
}

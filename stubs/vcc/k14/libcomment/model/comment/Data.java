// Stand-in for the comment library's comment model (Gson-serialised by the app).
package vcc.k14.libcomment.model.comment;

import java.util.ArrayList;
import java.util.List;

public class Data {
    public String commentID;
    public String parentCommentID;
    public String objectID;
    public Long createdAt;
    public Integer likeCount;
    public Personal personal;
    public User user;
    public Content content;
    /** Set while a posted comment waits for review; the server sends none. */
    public Object waitingLog;
    public List<Data> replies = new ArrayList<>();

    public static class Personal {
        /** 1 when the current user liked the comment. */
        public Integer liked;
    }

    public static class User {
        public String userId;
        public String userName;
        public String avatar;
    }

    public static class Content {
        public String text;
        public Extension extension;
    }

    public static class Extension {
        public QuoteComment quoteComment;
    }

    public static class QuoteComment {
        public String quoteCommentId;
    }
}

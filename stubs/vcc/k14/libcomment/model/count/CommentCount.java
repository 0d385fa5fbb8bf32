// Stand-in for the comment library's comment counts, one item per post id.
package vcc.k14.libcomment.model.count;

import java.util.List;

public class CommentCount {
    public List<Item> result;

    public static class Item {
        public String postId;
        public Integer total;
    }
}

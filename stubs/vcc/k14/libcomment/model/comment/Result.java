// Stand-in for the comment library's comment page: the article's comment total and its top-level
// comments, each with its replies.
package vcc.k14.libcomment.model.comment;

import java.util.List;

public class Result {
    public Integer total;
    public List<Data> data;
}

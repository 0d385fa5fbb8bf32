// Stand-in for the comment library's comment list response.
package vcc.k14.libcomment.model.comment;

public class ListComment {
    public Result result;
}

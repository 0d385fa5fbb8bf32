// Stand-in for the comment library's like response: the comment as it now stands.
package vcc.k14.libcomment.model.like;

import vcc.k14.libcomment.model.comment.Data;

public class ReactLike {
    public boolean status;
    public Data data;
}

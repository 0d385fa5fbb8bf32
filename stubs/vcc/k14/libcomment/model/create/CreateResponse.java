// Stand-in for the comment library's create/delete response.
package vcc.k14.libcomment.model.create;

import vcc.k14.libcomment.model.comment.Data;

public class CreateResponse {
    public boolean status;
    /** The created comment; null for a delete. */
    public Data data;
}

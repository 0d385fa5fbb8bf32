// Stand-in for the maker's uploaded-file record, kept in Upload.link.
package com.solvevia.poolextend.extend.pool;

public class UploadTaskData {
}

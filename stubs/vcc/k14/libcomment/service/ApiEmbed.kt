// Stand-in for the comment library's API client: lists, counts, creates, likes and deletes
// comments on the stand-in news server (base URL: the libcomment_api_url string resource).
package vcc.k14.libcomment.service

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observable
import vcc.k14.libcomment.R
import vcc.k14.libcomment.model.comment.Data
import vcc.k14.libcomment.model.comment.ListComment
import vcc.k14.libcomment.model.comment.Result
import vcc.k14.libcomment.model.count.CommentCount
import vcc.k14.libcomment.model.create.CreateResponse
import vcc.k14.libcomment.model.like.ReactLike
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class ApiEmbed(context: Context) {
    private val baseUrl = context.getString(R.string.libcomment_api_url)

    /** Counts the comments of each post id in the comma-separated list. */
    fun getListCountComment(postIds: String): Observable<CommentCount> = Observable.fromCallable {
        CommentCount().apply {
            result = postIds.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { id ->
                val data = get("count", mapOf("object_id" to id)).getAsJsonObject("data")
                CommentCount.Item().apply {
                    postId = data.str("object_id") ?: id
                    total = data.get("count")?.asInt ?: 0
                }
            }
        }
    }

    /**
     * Queries: "id" the post id, "childLimit" the replies kept per comment (all if absent),
     * "pageIndex"/"pageSize" the page (1 and 100 if absent).
     */
    fun getComment(queries: Map<String?, Any?>, sessionId: String?): Observable<ListComment> = Observable.fromCallable {
        val body = get("list", mapOf(
            "object_id" to queries["id"]?.toString().orEmpty(),
            "page_index" to (queries["pageIndex"] ?: 1).toString(),
            "page_size" to (queries["pageSize"] ?: 100).toString()
        ))
        val all = body.getAsJsonArray("data").map { toData(it.asJsonObject) }
        val childLimit = (queries["childLimit"] as? Number)?.toInt() ?: Int.MAX_VALUE
        val byId = all.associateBy { it.commentID }
        val top = all.filter { it.parentCommentID.isNullOrEmpty() || byId[it.parentCommentID] == null }
        all.filter { it !in top }.forEach { reply ->
            byId[reply.parentCommentID]?.replies?.let { if (it.size < childLimit) it.add(reply) }
        }
        ListComment().apply {
            result = Result().apply {
                total = body.get("total")?.asInt ?: all.size
                data = top
            }
        }
    }

    /** Queries: "comment_id" the comment to like or unlike. */
    fun likeComment(queries: Map<String?, Any?>, sessionId: String?): Observable<ReactLike> = Observable.fromCallable {
        val body = post("like", JsonObject().apply { addProperty("comment_id", queries["comment_id"]?.toString()) })
        ReactLike().apply {
            status = body.get("status")?.asBoolean ?: false
            data = body.getAsJsonObject("data")?.let { toData(it) }
        }
    }

    /** Deletes every comment in ids; fails on the first unknown one. */
    fun deleteComment(sessionId: String?, ids: Array<String>): Observable<CreateResponse> = Observable.fromCallable {
        ids.forEach { post("delete", JsonObject().apply { addProperty("comment_id", it) }) }
        CreateResponse().apply { status = true }
    }

    /** Posts a comment on the post objectId, as a reply when parentId is given. */
    fun createComment(objectId: String, content: String, userName: String, parentId: String?): Observable<CreateResponse> =
        Observable.fromCallable {
            val body = post("create", JsonObject().apply {
                addProperty("object_id", objectId)
                addProperty("content", content)
                addProperty("user_name", userName)
                if (parentId != null) addProperty("parent_id", parentId)
            })
            CreateResponse().apply {
                status = body.get("status")?.asBoolean ?: false
                data = body.getAsJsonObject("data")?.let { toData(it) }
            }
        }

    private fun get(path: String, params: Map<String, String>): JsonObject {
        val url = (baseUrl + path).toHttpUrl().newBuilder()
        params.forEach { (k, v) -> url.addQueryParameter(k, v) }
        return call(Request.Builder().url(url.build()).build())
    }

    private fun post(path: String, json: JsonObject): JsonObject =
        call(Request.Builder().url(baseUrl + path)
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build())

    private fun call(request: Request): JsonObject {
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            if (!response.isSuccessful || body == null || body.get("status")?.asBoolean == false) {
                throw IOException(body?.str("message") ?: "HTTP ${response.code}")
            }
            return body
        }
    }

    private fun toData(o: JsonObject): Data = Data().apply {
        commentID = o.str("id")
        parentCommentID = o.str("parent_id")
        objectID = o.str("object_id")
        createdAt = o.get("created_at")?.takeUnless { it.isJsonNull }?.asLong
        likeCount = o.get("like_count")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        personal = Data.Personal().apply { liked = if (o.get("liked")?.takeUnless { it.isJsonNull }?.asBoolean == true) 1 else 0 }
        user = Data.User().apply {
            userName = o.str("user_name")
            userId = userName
            avatar = o.str("avatar")
        }
        content = Data.Content().apply { text = o.str("content") }
        commentID?.let { seen[it] = this }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    companion object {
        private val client = OkHttpClient()

        /** Comments met so far by id, so a quoted comment can be shown without a request. */
        @JvmStatic
        val seen: MutableMap<String, Data> = ConcurrentHashMap()
    }
}

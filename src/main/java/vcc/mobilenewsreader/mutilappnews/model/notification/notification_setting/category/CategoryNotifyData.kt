/*
 * Holds one notification category parsed by Gson and exposes its fields to data binding. The
 * server's integer enable flag is read and written as a Boolean through enableBool. enableLocal,
 * visibilityDescription and active have no JSON name, so they hold local state only.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.category

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicNotifyFormatData
import vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic.TopicParent

/**
 * Only id is a constructor property, so the data-class equals and hashCode compare id alone.
 */
data class CategoryNotifyData(
        @SerializedName("id")
        val id: Int = 0) : BaseObservable() {

    companion object {
        const val CATEGORY_NOTIFICATION = 0
        const val BREAKING_NEWS = 1
        const val TOPIC = 2
    }

    @SerializedName("name")
    @get:Bindable
    var nameCategory: String? = ""

    @SerializedName("enable")
    @get:Bindable
    var enable: Int? = 0

    @get:Bindable
    var enableLocal: Boolean = false

    var enableBool: Boolean
        get() {
        // Only exactly 1 reads true; null, 0 or 2 all read false.
        return enable == 1
    }

    /**
     * False is stored as 0.
     */
        set(isEnable) {
        enable = if (isEnable) 1 else 0
    }

    @SerializedName("description")
    @get:Bindable
    var descriptionCategory: String? = ""

    @SerializedName("topics")
    @get:Bindable
    val listTopicParent = ArrayList<TopicParent>()

    val listTopicParentFormat = ArrayList<TopicNotifyFormatData>()

    @get:Bindable
    var visibilityDescription: Boolean = false

    @get:Bindable
    var active: Boolean = true
}

/*
 * Flattens a TopicNotifyData, plus an optional header title and algId, into one observable row for
 * data binding. Setting following also rewrites description, which keeps the two in step.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification.notification_setting.topic

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class TopicNotifyFormatData(
        topicNotifyData: TopicNotifyData? = null,
        headerTitle: String? = null,
        algId: Int? = null
) : BaseObservable() {

    @get:Bindable
    var following: Int = 0
        set(value) {
            field = value
            description = TopicNotifyData.getDescriptionByType(value)
        }

    var headerTitle: String? = null

    var name: String? = ""
    var image: String? = ""

    @get:Bindable
    var description: String = ""

    var id: Int = 0
    var algId: Int? = null

    init {
        headerTitle?.let {
            this.headerTitle = it
        }
        topicNotifyData?.let {
            this.id = it.id
            this.name = it.name
            this.image = it.image
            this.description = it.description ?: ""
            // This runs after description is copied, so the setter replaces it: following 0 leaves
            // description empty, and following 1 gives the default label.
            this.following = it.following ?: 0
            algId?.let {
                this.algId = it
            }
        }
    }
}

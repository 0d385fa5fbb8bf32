/*
 * getDetailCar takes a request body, which may be null; the answer comes back as
 * getDetailCarSuccess, with a DetailCar that may be null, or as getDetailCarFail.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity

/**
 * Contract of the car price screen.
 */
interface CarManager {
    interface CarNativeView : BaseView {
        fun getDetailCarSuccess(detailCar: DetailCar?)
        fun getDetailCarFail()
    }

    interface CarPresenter {
        fun getDetailCar(postEntity: PostEntity?)
    }
}

/*
 * Requests car detail data through a Retrofit-built NewService and reports the result to the view
 * it attaches at construction. getDetailCar shows loading, hands the call to addSubscription with
 * a callback, and on success or failure hides loading before passing the model, or a failure
 * signal, to the view; each view call is skipped while mvpView is null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService

class CarPresenterImpl(retrofitCar: Retrofit, carNativeView: CarManager.CarNativeView) :
    BasePresenter<CarManager.CarNativeView>(), CarManager.CarPresenter {
    /**
     * Built lazily, so the Retrofit instance is asked for the service only when getDetailCar first
     * runs.
     */
    private val carService: NewService by lazy { retrofitCar.create(NewService::class.java) }

    init {
        attachView(carNativeView)
    }

    override fun getDetailCar(postEntity: PostEntity?) {
        mvpView?.showLoading()
        val loginCallback = carService.getDetailCar(postEntity)
        addSubscription(loginCallback, object : ApiCallback<DetailCar>() {
            override fun onSuccess(model: DetailCar) {
                mvpView?.hideLoading()
                mvpView?.getDetailCarSuccess(model)
            }

            override fun onFailure(msg: String) {
                mvpView?.hideLoading()
                mvpView?.getDetailCarFail()

            }

            override fun onFinish() {
            }
        })
    }

}

/*
 * Loads car lists, zone news and related news through three NewService instances built from
 * separate Retrofit clients, and passes each result to the ZoneManager view attached in init. Each
 * request is registered with addSubscription and answered by an ApiCallback. The callback's
 * onSuccess and onFailure call view methods through the nullable mvpView, so nothing is delivered
 * while it is null.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback
import vcc.mobilenewsreader.mutilappnews.service.model.NewService
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class ZonePresenterImpl (retrofit: Retrofit, zoneManagerView: ZoneManager.View, retrofitCar: Retrofit, retrofitRelation: Retrofit) : BasePresenter<ZoneManager.View>(), ZoneManager.Presenter {

    private  val newService: NewService = retrofit.create(NewService::class.java)
    // Car service is only created on first use
    private  val carService: NewService by lazy { retrofitCar.create(NewService::class.java) }
    /**
     * Unlike carService, this one is created when the presenter is built.
     */
    private  val newsRelationService = retrofitRelation.create(NewService::class.java)

    init {
        // Attaching here means mvpView is set before any request method can run.
        attachView(zoneManagerView)
    }
    override fun getListCar(postEntity: PostEntity?) {
        val observable = carService.getlistCar(postEntity)
        addSubscription(observable,object : ApiCallback<ListCar>(){
            override fun onSuccess(model: ListCar?) {
                mvpView?.getListCarSuccess(model)
            }

            override fun onFailure(msg: String?) {
                mvpView?.getListCarFail()
            }

            override fun onFinish() {

            }

        })
    }

    override fun getListNewZone(postEntity: PostEntity?) {
        // With no view attached, neither the loading indicator nor the request starts.
        if(mvpView == null) return
        mvpView?.showLoading()
        val zone = newService.getZone(postEntity)
        addSubscription(zone,object : ApiCallback<NewRespone>(){
            override fun onSuccess(newRespone: NewRespone?) {
                // Loading is hidden before the null check, so it clears for a real body and a null
                // body alike.
                mvpView?.hideLoading()
                // A null body counts as failure, the same as a network error.
                if(newRespone!=null)mvpView?.returnListNewZone(newRespone) else
                    mvpView?.getListNewZoneFail()
            }

            override fun onFailure(msg: String) {
                // Failure also hides loading, keeping every showLoading call paired.
                mvpView?.hideLoading()
                LogUtils.e(msg)
                mvpView?.getListNewZoneFail()
            }

            override fun onFinish() {

            }

        })
    }

    override fun getStreamRelationNews(devideId:String,urlNews:String,position:Int,number:Int) {
     // Only number goes to the service; position stays local for the callback.
     val detailRelationItem= newsRelationService.getRelationNoPage("YOUR_NEWS_RELATION_API_KEY", 545, devideId, urlNews, number)

        addSubscription(detailRelationItem,object : ApiCallback<NewsRelationData>(){
            override fun onSuccess(model: NewsRelationData?) {
               // position is handed back unchanged so the view can match the result to the slot
               // that asked for it; model may be null.
               mvpView?.getStreamRelationNewsSuccess(model,position)
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {


            }

        })
    }

}

/*
 * Base fragment for the MVP screens. It inflates a view binding with the lambda passed to the
 * constructor, creates the presenter in onCreate after initArguments, injects through the
 * MyApplication component in onViewCreated, and then calls initView. Teardown is split:
 * onDestroyView releases the presenter and drops the binding, and onDestroy clears the presenter
 * reference. A long run of getters returns Retrofit clients from the ApiClient singleton, obtained
 * with the hosting BaseActivity, and each is also exposed as a property. onClickNews and
 * onClickTrendData turn a tapped Data item into navigation through the activity's
 * NavigationManager, opening a video player, a detail screen or a list screen.
 */
package vcc.mobilenewsreader.mutilappnews.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.eventbus.CheckInternetEvent
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.utils.ObjectTypeNews
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

/**
 * Lớp Fragment cơ sở cho tất cả các fragment khác. Xử lý vòng đời cho mỗi fragment.
 */
abstract class BaseFragment<T: ViewBinding, in I : BaseView, out P : BasePresenter<@UnsafeVariance I>>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T) : Fragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding accessor throws if it is read
     * outside that window.
     */
    private var _binding : T? = null

    var mvpPresenter: @UnsafeVariance P? = null
        @JvmName("mvpPresenterOrNull") get
        private set

    // This property is only valid between onCreateView anad onDestroyView.
    protected val binding get() = _binding!!


    /**
     * This method, viewBinding and bindingOrNull all return the same nullable field. Callers that
     * may run after onDestroyView should use one of them instead of binding.
     */
    fun getViewBinding(): T? {
        return _binding
    }

    val viewBinding: T?
        @JvmName("viewBindingOrNull") get() = _binding

    val bindingOrNull: T?
        get() = _binding

    /**
     * These counters live in the companion object, so one value is shared by every fragment
     * instance for the life of the process, not kept per screen. The JvmName annotations and the
     * JvmStatic accessors give Java callers distinct method names.
     */
    companion object {
        var viewVideoTab = 0
            @JvmName("viewVideoTabValue") get
            @JvmName("viewVideoTabValue") set
        var viewVideoCurrent = 0
            @JvmName("viewVideoCurrentValue") get
            @JvmName("viewVideoCurrentValue") set

        @JvmStatic
        fun getViewVideoTab() = viewVideoTab

        @JvmStatic
        fun setViewVideoTab(tab: Int) {
            viewVideoTab = tab
        }

        @JvmStatic
        fun getViewVideoCurrent() = viewVideoCurrent

        @JvmStatic
        fun setViewVideoCurrent(current: Int) {
            viewVideoCurrent = current
        }

    }

    /**
     * Kiểm tra có kết nối network không. Nếu không sẽ show popup lỗi
     */
    fun checkNetwork(): Boolean {
        // Returns true when the fragment is not hosted by a BaseActivity, so detached fragments
        // are treated as online. When offline it posts a CheckInternetEvent instead of showing a
        // dialog and returns false. If posting throws, the exception is printed and the method
        // falls through to true.
        val act = getBaseActivity()
        if (act != null && !NetworkUtils.isNetworkConnected(act)) {
            try {
                EventBus.getDefault().post(CheckInternetEvent(false))
                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return true
    }

    /**
     * Lấy activity của fragment hiện tại
     */
    fun getBaseActivity(): BaseActivity<*, *>? {
        // Returns null for a null activity (before attach or after detach) as well as for a host
        // that is not a BaseActivity. Every helper built on it therefore has to handle null.
        val activity = activity
        if (activity is BaseActivity<*, *>) {
            return activity
        }
        return null
    }

    fun getMainActivity(): MainActivity? {
        return activity as? MainActivity
    }

    val baseActivity: BaseActivity<*, *>?
        @JvmName("baseActivityOrNull") get() = getBaseActivity()

    val mainActivity: MainActivity?
        @JvmName("mainActivityOrNull") get() = getMainActivity()

    val navigationManager: NavigationManager?
        @JvmName("navigationManagerOrNull") get() = getNavigationManager()

    /**
     * Lấy navigationManager của activity hiện tại
     * @see BaseActivity.navigationManager
     */
    fun getNavigationManager(): NavigationManager? {
        // The navigation manager is owned by the activity and shared by all its fragments. It is
        // null between the activity's onDestroy and detach, so callers below use safe calls and
        // quietly skip navigation.
        return getBaseActivity()?.navigationManager
    }

    abstract fun createPresenter(): BasePresenter<@UnsafeVariance I>

    /**
     * Lấy mvpPresenter của fragment hiện tại
     */
    fun getMvpPresenter(): P? {
        return mvpPresenter
    }

    /**
     * Lấy application của fragment hiện tại
     */
    fun getApplication(): MyApplication? {
        // Null when there is no BaseActivity host or the application is not MyApplication.
        val app = getBaseActivity()?.application
        return app as? MyApplication
    }

    /**
     * Lấy retrofit-common
     */
    fun getRetrofitNew(): Retrofit {
        // Every Retrofit getter here, and every property built on them, calls
        // ApiClient.getInstance again with the current host activity. Nothing is cached in the
        // fragment.
        return ApiClient.getInstance(getBaseActivity()).clientNew
    }

    /**
     * Lấy retrofit-ads
     */
    fun getRetrofitAds(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).clientAds
    }


    /**
     * Lấy retrofit-relation
     */
    fun getRetrofitRelation(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getRelationNews()
    }



    /**
     * Lấy retrofit-matic-news
     */
    fun getRetrofitStackNews(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getNewsStackK14()
    }

    /**
     * Lấy retrofit-car
     */
    fun getRetrofitCar(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientVietID()
    }

    /**
     * Lấy retrofit-ai-summary
     */
    fun getRetrofitAiSummary(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getAiSummary()
    }

    /**
     * Lấy retrofit-analy
     */
    fun getRetrofitAnalysis(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientAnalysis()
    }

    fun getRetrofitNotify(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientNotify()
    }

    fun getRetrofitNotificationSetting(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getSettingNotification()
    }




    /**
     * Lấy retrofit-kols
     */
    fun getRetrofitBase(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientBase()
    }
    /**
     * Lấy retrofit-format link
     * chuyen tong hop link sang format-link
     */
    fun getRetrofitFormatLink(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientFormatLink()
    }


    /**
     *get url api get hot topic section less popup
     */
    fun getRetrofitNotificationPopup(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getPopupNotification()
    }
    /**
     *get url api get have reaction for live stream
     */
    fun getRetrofitReaction(): Retrofit {
        return ApiClient.getInstance(getBaseActivity()).getClientGetReactionLiveStream()
    }

    // Property forms of the getters above, as the fragments read them
    val retrofitNew @JvmName("retrofitNewValue") get() = getRetrofitNew()
    val retrofitAds @JvmName("retrofitAdsValue") get() = getRetrofitAds()
    val retrofitRelation @JvmName("retrofitRelationValue") get() = getRetrofitRelation()
    val retrofitStackNews @JvmName("retrofitStackNewsValue") get() = getRetrofitStackNews()
    val retrofitCar @JvmName("retrofitCarValue") get() = getRetrofitCar()
    val retrofitAnalysis @JvmName("retrofitAnalysisValue") get() = getRetrofitAnalysis()
    val retrofitNotify @JvmName("retrofitNotifyValue") get() = getRetrofitNotify()
    val retrofitNotificationSetting @JvmName("retrofitNotificationSettingValue") get() = getRetrofitNotificationSetting()
    val retrofitBase @JvmName("retrofitBaseValue") get() = getRetrofitBase()
    val retrofitFormatLink @JvmName("retrofitFormatLinkValue") get() = getRetrofitFormatLink()
    val retrofitReaction @JvmName("retrofitReactionValue") get() = getRetrofitReaction()

    /**
     * onCreateView của fragment hiện tại
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        LogUtils.d("BaseFragment onCreateView $inflater=== $container=== $savedInstanceState")
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = bindingInflater.invoke(inflater,container,false)
        // A clickable, focusable root consumes touches and focus. Screens are often added over one
        // another with LayoutType.ADD, so without this, taps could reach the fragment underneath.
        _binding?.root?.isClickable = true
        _binding?.root?.isFocusable = true
        return binding.root
    }

    /**
     * onCreate của fragment hiện tại
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass arguments are read before the presenter is created, so createPresenter can rely
        // on them.
        initArguments()
        mvpPresenter = createPresenter() as P
    }

    /**
     * Để lấy bundle arguments có thể ghi đè hàm này
     */
    abstract fun initArguments()

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is released here, with the view, but its reference is kept until
        // onDestroy. A fragment whose view is recreated from the back stack therefore keeps the
        // same presenter instance.
        mvpPresenter?.release()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter = null
    }

    /**
     * Hàm này được gọi trước khi hàm [.onResume] được gọi.
     * Đây là nơi nên khởi tạo các [android.view.View]
     */
    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = getBaseActivity()?.application as? MyApplication
        // Injection runs after the view exists and before initView, so injected fields are ready
        // when initView runs. Hosts that are not MyApplication skip injection.
        app?.component?.inject(this as BaseFragment<ViewBinding, BaseView, BasePresenter<BaseView>>)
        initView()
    }


    fun onClickNews(
        data: Data,
        optParDetailNews: OptParDetailNews?,
    ) {
        LogUtils.d("BaseFragment onClickNews type ${data.type}")
        // The video type is read from preferences under TYPE_DETAIL_VIDEO, with a default of
        // "-999999". When that key is unset, only an item whose type is -999999 opens the video
        // player. A stored value that is not an integer makes toInt throw NumberFormatException.
        if (data.type == PrefsUtil.getInstance(context)
                .getPref("TYPE_DETAIL_VIDEO", "-999999")
                .toInt()
        ) {
            getNavigationManager()?.openDialogFragment(
                FullVideoFragment.newInstance(
                    data.newsId ?: "",
                    data.typeOpenVideo,
                    optParDetailNews?.pageId ?: "",
                    "${data.positionLog2}",
                    "1"
                ), addToBackStack = true, layoutType = NavigationManager.LayoutType.ADD
            )
        }else{
            // Items that are not videos and come with a null optParDetailNews open nothing.
            if (optParDetailNews != null){
                getNavigationManager()?.openDialogFragment(
                    DetailNewsFragment.newInstance(Gson().toJson(data), optParDetailNews),
                    addToBackStack = true,
                    layoutType = NavigationManager.LayoutType.ADD)
            }
        }
    }

    fun onClickTrendData(
        data: Data,
        pageId: String
    ) {

        LogUtils.d("BaseFragment onClickTrendData: objectId ${data.objectId}--- objectType ${data.objectType}--- title ${data.title}")
        // A null objectType is replaced with 3 on the caller's Data object itself, so the change
        // outlives this call. If getEnumFromValue finds no match, the method returns without
        // navigating.
        data.objectType = data.objectType ?: 3
        val enumFromValue = ObjectTypeNews.getEnumFromValue(data.objectType) ?: return
        when (enumFromValue) {
            ObjectTypeNews.VIDEO -> {
                LogUtils.d("BaseFragment onClickTrendData VIDEO")
                // A video opens only when newsId is neither null nor empty, and it always gets
                // typeOpenVideo 0 and the fixed string "10010". Unlike onClickNews, the pageId
                // parameter goes in the last position here.
                if (!CommonUtils.isNullOrEmpty(data.newsId)) {
                    getNavigationManager()?.openDialogFragment(
                        FullVideoFragment.newInstance(
                            data.newsId ?: "",
                            0,
                            "10010",
                            data.positionLog2,
                            pageId
                        ), addToBackStack = true, layoutType = NavigationManager.LayoutType.ADD
                    )
                }
            }
            ObjectTypeNews.DETAIL -> {
                LogUtils.d("BaseFragment onClickTrendData DETAIL_NEWS")
                // Detail items are opened with openFragment rather than openDialogFragment, and
                // always with TYPE_UI_NEWS_MAIN, whatever page they were tapped on.
                getNavigationManager()?.openFragment(
                    DetailNewsFragment.newInstance(
                        Gson().toJson(data),
                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
                    ), addToBackStack = true, layoutType = NavigationManager.LayoutType.ADD
                )
            }
            // The list screen gets data.name as its title argument. The id prefers data.id and
            // falls back to objectId. The id is built in a string template, so id "" with objectId
            // 42 gives "42", and a null for both gives the text "null".
            ObjectTypeNews.TOPIC, ObjectTypeNews.TAG, ObjectTypeNews.TREND, ObjectTypeNews.THREAD -> {
                LogUtils.d("BaseFragment onClickTrendData:${enumFromValue.type}" )
                getNavigationManager()?.openFragment(
                    LastestNewFragment.newInstance(
                        enumFromValue.type,
                        data.name ?: "",
                        "${if (!data.id.isNullOrEmpty()) data.id else data.objectId}",
                        false,
                        false
                    ), addToBackStack = true,
                    layoutType = NavigationManager.LayoutType.ADD
                    , cancelAnim = true ,
                )
            }
            else -> {
                // Every other enum value opens the same list screen but passes data.url where the
                // branch above passes data.name. The same id fallback applies.
                getNavigationManager()?.openFragment(
                    LastestNewFragment.newInstance(
                        enumFromValue.type,
                        data.url ?: "",
                        "${if (!data.id.isNullOrEmpty()) data.id else data.objectId}",
                        false,
                        false
                    ), addToBackStack = true,
                    layoutType = NavigationManager.LayoutType.ADD
                    , cancelAnim = true ,
                )
            }
        }
    }



}

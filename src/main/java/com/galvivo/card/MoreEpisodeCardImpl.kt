/*
 * Shows a drama's episodes in a two-column grid, with a horizontal source list above it, and
 * reports the picked episode over EventBus. selectItem stores the drama and hands it to the source
 * adapter. refreshData, setSelectedVideo and setSelectedVideoAndSelect set videoSource and post
 * WHAT_REFRESH to the work handler. handleMessage then refreshes listHelper, and parseCardItems
 * and onLoadFinished read videoSource, selectedVideo and sortReversed. initView must run before
 * anything that touches holder or listHelper, since both are lateinit.
 */
package com.galvivo.card

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvivo.CardFactoryImpl
import com.galvivo.adapter.core.AbsCardItemView
import com.galvivo.adapter.core.CardItemData
import com.galvivo.adapter.core.ICardItemFactory
import com.galvivo.base.BaseListHelper
import com.galvivo.base.IBaseListInterface
import com.galvivo.event.MoreEpisodeEvent
import com.galvivo.event.PlayerEpisodeSelectedEvent
import com.galvivo.module.player.PlayerSourceListAdapter
import com.galvivo.net.data.DramaBean
import com.galvivo.net.data.DramaVideosBean
import com.galvivo.net.data.VideoSourceData
import com.galvivo.utils.WorkHandler
import com.galvivo.views.StatefulLayout
import com.qiyushijie.android.oppo.R
import org.greenrobot.eventbus.EventBus
import com.galvivo.utils.utils.CardActionHelper

/**
 * Serves as its own click listener, list-helper configuration and work-handler callback, so all
 * those hooks land on this one object.
 */
class MoreEpisodeCardImpl : AbsCardItemView,
    View.OnClickListener, IBaseListInterface, WorkHandler.IWorkHandler {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var holder: ViewHolder
    private lateinit var listHelper: BaseListHelper
    /**
     * Source index that refreshData passes to playEpisodeSource; it starts at 0, the first source.
     */
    private var index: Int = 0
    /**
     * True when the grid shows videoList last-to-first; parseCardItems, onLoadFinished and
     * updateSortView all read it.
     */
    private var sortReversed = false
    /**
     * Created lazily in getLayoutManager, so every call returns the same manager.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Created in initView; the ?. sends elsewhere are skipped while it is null.
     */
    private var workHandler: WorkHandler? = null
    private var drama: DramaBean? = null
    /**
     * Its videoList fills the grid; playEpisodeSource writes it from a worker thread, the other
     * setters from their caller's thread.
     */
    private var videoSource: VideoSourceData? = null
    private var sourceAdapter: PlayerSourceListAdapter? = null
    /**
     * Set by the first selectItem call; while it is true, later calls return at once.
     */
    private var pendingSelect = false
    /**
     * Item currently marked as chosen; onCardItemEvent unchecks it before choosing another.
     */
    private var selectedItem: CardItemData? = null

    /**
     * Compared by path in onLoadFinished, and by path and episode in parseCardItems.
     */
    private var selectedVideo: DramaVideosBean? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Acts only once initView has created sourceAdapter; it takes the adapter's current source,
     * and the reload runs later in handleMessage.
     */
    fun setSelectedVideo(video: DramaVideosBean?) {
        sourceAdapter?.let {
            videoSource = it.getCurrentSource()
            selectedVideo = video
            workHandler?.sendEmptyMessage(WHAT_REFRESH)
        }
    }

    /**
     * Refresh, load-more, auto-load and cache are all off, so the list reloads only when
     * WHAT_REFRESH is handled.
     */
    override fun isRefreshEnabled() = false

    override fun isLoadMoreEnabled() = false

    override fun isRefreshing() = false

    override fun isAutoLoad() = false

    override fun isCacheEnabled() = false

    override fun onLoadMore() {
    }

    override fun refreshData() {
        playEpisodeSource(index)
        updateSortView()
        scanItems()
    }

    // Resolves the chosen source off the main thread, then asks the handler to reload the list.
    private fun playEpisodeSource(sourceIndex: Int) {
        // The loading state is shown before the thread starts, so it is already visible while the
        // source is resolved.
        holder.loadingLayout().showLoading()
        Thread {
            // Copied to a local so the null check holds across the worker thread.
            val bean = drama
            if (bean != null) {
                // The source list is parsed only when it has not been parsed yet.
                if (bean.videoSourceData == null) {
                    bean.parseVideoSource()
                }
                val list = bean.videoSourceData
                // For an index past the end, nothing is posted, so no reload follows and the
                // loading state stays up.
                if (sourceIndex < list.size) {
                    videoSource = list[sourceIndex]
                    // Hands the reload from the worker thread to the work handler; this throws if
                    // initView has not run.
                    workHandler!!.sendEmptyMessage(WHAT_REFRESH)
                }
            }
        }.start()
    }

    override fun onRefresh() {
    }

    override fun onLoadFinished() {
        videoSource?.let { source ->
            for ((itemIndex, video) in source.videoList.withIndex()) {
                // Matches on path alone, so the first video with that path wins. The scroll index
                // is its position in the shown list, which is videoList reversed when so sorted.
                if (video.path == selectedVideo?.path) {
                    // With 10 videos and a match at itemIndex 2, the position is 2, or 10 - 1 - 2
                    // = 7 when reversed.
                    val position = if (sortReversed) source.videoList.size - 1 - itemIndex else itemIndex
                    val list = listHelper.data
                    // The guard keeps selectedItem unchanged if the loaded list is shorter than
                    // the position; the scroll still happens.
                    if (list != null && list.size > position) {
                        selectedItem = list[position]
                    }
                    holder.recyclerView().scrollToPosition(position)
                    return
                }
            }
        }
    }

    override fun onLoadError(requestId: Int, error: Throwable?) {
    }

    override fun onLoadStart() {
    }

    override fun onClick(v: View?) {
        val id =  v?.id
        when (id) {
            R.id.btn_sort, R.id.iv_sort -> {
                // The loaded list is reversed in place rather than rebuilt; parseCardItems applies
                // the same flag on the next reload, so the order stays consistent.
                sortReversed = !sortReversed
                listHelper.let {
                    it.data.reverse()
                    it.adapter.notifyDataSetChanged()
                }
                updateSortView()
            }
            R.id.iv_close -> {
                // Posts a false MoreEpisodeEvent for whichever subscriber handles closing this
                // card.
                EventBus.getDefault().post(MoreEpisodeEvent(false))
            }
        }
    }

    private fun updateSortView() {
        // Both the title text and the sort icon follow sortReversed, and both are read from the
        // encoded table.
        holder.titleView()?.text = if (sortReversed) {
            CardActionHelper.xorShortsToString(ENCODED, 30, 2, 2478)
        } else {
            CardActionHelper.xorShortsToString(ENCODED, 28, 2, 2358)
        }
        holder.sortIcon()?.setImageResource(if (sortReversed) R.mipmap.icon_sort_up else R.mipmap.icon_sort_down)
    }

    /**
     * The parameter names are read from the encoded table by offset and length.
     */
    override fun getPageParamsNames() = arrayOf(
        CardActionHelper.xorShortsToString(ENCODED, 67, 4, 970),
        CardActionHelper.xorShortsToString(ENCODED, 71, 8, 970)
    )

    /**
     * A large page size, used together with load-more being disabled.
     */
    override fun getPageSize() = 10000

    override fun getLoadMoreLastCount() = -1

    override fun getHeaderParams() = HashMap<String, String>()

    override fun getRequestParams() =  HashMap<String, String>()

    override fun getRequestType() = BaseListHelper.RequestType.GET

    /**
     * Read from the encoded table; it is sent as a GET request with empty headers and parameters.
     */
    override fun getRequestUrl(): String = CardActionHelper.xorShortsToString(ENCODED, 79, 1, 1270)

    override fun getLayoutId() = R.layout.card_more_episode

    override fun initView(view: View) {
        // The holder must be built first, because BaseListHelper takes its views.
        this.holder = ViewHolder(view)
        listHelper = BaseListHelper(this, holder.recyclerView(), holder.refreshLayout(), holder.statefulLayout())
        workHandler = WorkHandler(this)
        // Title, sort icon and top view all route to onClick, which picks the action by view id.
        holder.titleView()?.setOnClickListener(this)
        holder.sortIcon()?.setOnClickListener(this)
        holder.topView()?.setOnClickListener(this)
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        holder.sourceList().layoutManager = manager
        // The source strip scrolls horizontally and uses its own adapter, which is separate from
        // listHelper's.
        sourceAdapter = PlayerSourceListAdapter(context, 1)
        holder.sourceList().adapter = sourceAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        if (gridLayoutManager == null) {
            // The grid has two columns.
            gridLayoutManager = GridLayoutManager(context, 2)
        }
        return gridLayoutManager!!
    }

    override fun getHeaderView(): View? = null

    override fun getFooterView(): View? = null

    override fun hasFooter() = false

    /**
     * Ignores the data string and builds the items from videoSource; it returns an empty list when
     * videoSource is null.
     */
    override fun parseCardItems(data: String?) : MutableList<CardItemData> {
        val items = ArrayList<CardItemData>()
        videoSource?.let { source ->
            source.videoList.forEach {
                val cardItemData = CardItemData(57, it).apply {
                    extra = drama
                    // An item is flagged current only when both path and episode match
                    // selectedVideo, so a shared path alone does not mark it.
                    if (it.path == selectedVideo?.path) {
                        val video = selectedVideo
                        if (video != null && it.episode == video.episode) {
                            current = true
                        }
                    }
                }
                items.add(cardItemData)
                // Every item is marked selected, not only the current one.
                cardItemData.setSelected(true)
            }
        }

        if (sortReversed) {
            // Reversal happens after flagging, so the flags move with their items; videos A, B, C
            // come back as C, B, A.
            items.reverse()
        }

        return items
    }

    // Stops at the first checked item.
    private fun scanItems() {
        listHelper.data.forEach { data ->
            if ((data as CardItemData).isChecked()) {
                return
            }
        }
    }

    override fun bindData(item: Any?) {
        // The bound item must be a CardItemData, or the cast throws.
        val itemData = item as CardItemData
        selectItem(itemData)
    }

    override fun onDetach() {
    }

    override fun getCardFactory(): ICardItemFactory<*, *> {
        return CardFactoryImpl.getInstance()
    }

    fun selectItem(itemData: CardItemData) {
        if (pendingSelect) {
            return
        }
        pendingSelect = true
        // The item's data must be a DramaBean, or the cast throws ClassCastException.
        drama = itemData.data as DramaBean
        // Redraws the whole grid; the card argument is not used.
        notifyChanged(this)
        sourceAdapter?.setDrama(this.drama)
    }

    /**
     * Redraws the list after the card's drama changed.
     */
    private fun notifyChanged(card: AbsCardItemView) {
        listHelper.adapter.notifyDataSetChanged()
    }

    fun getData(): MutableList<CardItemData> {
        // Returns listHelper's live list, not a copy, so onClick's in-place reverse affects what
        // callers hold.
        return listHelper.data
    }

    override fun handleMessage(msg: Message?) {
        msg?.let {
            if (it.what == WHAT_REFRESH) {
                // Every WHAT_REFRESH sender ends up here, whichever thread it posted from.
                listHelper.refresh(null, true)
                scanItems()
            }
        }
    }

    override fun onCardItemEvent(position: Int, data: Any?, cardView: AbsCardItemView?) {
        if (cardView != null) {
            // The previous choice is unchecked and its row redrawn before any new item is
            // recorded.
            selectedItem?.let {
                it.setChecked(false)
                listHelper.adapter.refreshItem(it.position)
            }
            // Only events from EpisodeSelectorCardImpl change the selection and post
            // PlayerEpisodeSelectedEvent; other card types just clear the old check.
            if (cardView is EpisodeSelectorCardImpl) {
                selectedItem = cardView.itemData
                EventBus.getDefault().post(PlayerEpisodeSelectedEvent(cardView.itemData.data as DramaVideosBean, 1))
            }
        }
    }

    /**
     * Unlike setSelectedVideo, this also moves the adapter to the video and scrolls the source
     * strip to it; a null video is ignored.
     */
    fun setSelectedVideoAndSelect(video: DramaVideosBean?) {
        if (sourceAdapter == null) {
            return
        }
        if (video == null) return
        sourceAdapter?.let { sourceAdapter ->
            sourceAdapter.setCurrentVideo(video)
            val pos = sourceAdapter.getSelectedPosition()
            holder.sourceList().scrollToPosition(pos)
            videoSource = sourceAdapter.getCurrentSource()
            selectedVideo = video
            workHandler?.sendEmptyMessage(WHAT_REFRESH)
        }
    }

    /**
     * Both StatefulLayout fields look up the same id, so loading and list state share one view;
     * the !! accessors throw if the layout lacks that view.
     */
    class ViewHolder(rootView: View) {
        private val titleTextView = rootView.findViewById<TextView>(R.id.tv_title)
        private val sortIconView = rootView.findViewById<ImageView>(R.id.iv_sort)
        private val topLayoutView = rootView.findViewById<View>(R.id.cl_top_view)
        private val loadingStateView = rootView.findViewById<StatefulLayout>(R.id.stateful_layout)
        private val episodeRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler)
        private val swipeRefreshView = rootView.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        private val listStateView = rootView.findViewById<StatefulLayout>(R.id.stateful_layout)
        private val sourceRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv_source_list)

        /**
         * The JvmName annotations give Java callers getter-style names.
         */
        @JvmName("getRefreshLayout")
        fun refreshLayout() = swipeRefreshView

        fun statefulLayout() = listStateView

        fun loadingLayout() = loadingStateView!!

        @JvmName("getRecyclerView")
        fun recyclerView() = episodeRecyclerView!!

        @JvmName("getSourceList")
        fun sourceList() = sourceRecyclerView!!

        @JvmName("getTitleView")
        fun titleView() = titleTextView

        @JvmName("getSortIcon")
        fun sortIcon() = sortIconView

        @JvmName("getContentView")
        fun topView() = topLayoutView
    }

    companion object {
        /** Plays the episode source at the index on the card. */
        @JvmStatic
        fun playEpisode(card: MoreEpisodeCardImpl, index: Int) = card.playEpisodeSource(index)

        /**
         * Message code shared by all senders and by handleMessage.
         */
        private const val WHAT_REFRESH = 1001

        // Encoded string table; entries are read by offset and length through the codec helpers.
        private val ENCODED = shortArrayOf(
            1131, 1104, 1135, 1123, 1137, 1102, 1129, 1130, 1122, 1123, 1140, 2576, 2572,
            2573, 2583, 2624, 2644, 3033, 3042, 3037, 3025, 3011, 3068, 3035, 3032, 3024, 3025, 3014, -24709, 22457,
            23273, 22305, 2118, 2151, 2114, 2136, 2143, 2147, 2126, 2119, 2139, 2126, 2137, 521, 523, 538, 551, 512,
            541, 538, 527, 512, 525, 523, 582, 583, 1617, 1648, 1621, 1615, 1608, 1652, 1625, 1616, 1612, 1625, 1614,
            954, 939, 941, 943, 954, 939, 941, 943, 953, 931, 944, 943, 1243, 825, 792, 829, 807, 800, 796, 817, 824,
            804, 817, 806, 1682, 1677, 1665, 1683, 1651, 1608, 1655, 1659, 1641, 1622, 1649, 1650, 1658, 1659, 1644,
            3152, 3157, 3136, 3157, 884, 879, 886, 886, 826, 889, 891, 884, 884, 885, 878, 826, 888, 895, 826, 889, 891,
            873, 878, 826, 878, 885, 826, 884, 885, 884, 823, 884, 879, 886, 886, 826, 878, 867, 874, 895, 826, 889,
            885, 887, 820, 882, 883, 876, 895, 820, 884, 895, 878, 820, 894, 891, 878, 891, 820, 862, 872, 891, 887,
            891, 856, 895, 891, 884, 679, 646, 675, 697, 702, 642, 687, 678, 698, 687, 696, 511, 506, 495, 506, 2140,
            2173, 2136, 2114, 2117, 2169, 2132, 2141, 2113, 2132, 2115, 2117, 2174, 2113, 2125, 2143, 2144, 2119, 2116,
            2124, 2125, 2138, 1495, 1526, 1491, 1481, 1486, 1522, 1503, 1494, 1482, 1503, 1480, 1976, 1955, 1978, 1978,
            2038, 1973, 1975, 1976, 1976, 1977, 1954, 2038, 1972, 1971, 2038, 1973, 1975, 1957, 1954, 2038, 1954, 1977,
            2038, 1976, 1977, 1976, 2043, 1976, 1955, 1978, 1978, 2038, 1954, 1967, 1958, 1971, 2038, 1973, 1977, 1979,
            2040, 1982, 1983, 1952, 1971, 2040, 1976, 1971, 1954, 2040, 1970, 1975, 1954, 1975, 2040, 1938, 1956, 1975,
            1979, 1975, 1920, 1983, 1970, 1971, 1977, 1957, 1940, 1971, 1975, 1976, 2553, 2498, 2557, 2545, 2531, 2524,
            2555, 2552, 2544, 2545, 2534
        )
    }
}

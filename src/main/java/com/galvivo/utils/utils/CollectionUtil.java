/*
 * Offers null-tolerant size checks plus filtering, per-element callbacks and grouping over
 * collections. The Filter and Callback interfaces carry the per-element logic, while Merger,
 * MergeSorter and Converter declare no methods of their own here. Element access, iteration and
 * list adds all go through helper calls instead of the collection methods directly.
 */
package com.galvivo.utils.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 集合相关的工具
 */
public final class CollectionUtil {

    /**
     * 回调
     *
     * @param <V> 元素类型
     */
    public interface Callback<V> {
        void accept(V v);
    }

    /**
     * 判断集合是否为空
     *
     * @param c 集合
     * @return 集合是否为空
     */
    public static boolean isEmpty(Collection<?> c) {
        // Reports empty when ApiBridge.getCollectionSize gives 0 or less.
        return ApiBridge.getCollectionSize(c) <= 0;
    }

    /**
     * 获取集合的长度，集合为 null 时返回 0
     */
    public static int size(Collection<?> c) {
        // A null collection counts as size 0 and is not passed to ApiCallHelper.sizeOf.
        return c != null ? ApiCallHelper.sizeOf(c) : 0;
    }

    {
        if (AppUtils.state() <=
                0) {
            System.out.println(CallHelper.unpackString(
                    "bfY9DLczOu1kNkmCJ" +
                    "H3F8kZR"));
        }
    }

    /**
     * 过滤
     *
     * @param origin 原始列表
     * @param filter 过滤条件
     * @param <V>    类型
     * @return List
     */
    public static <V> List<V> filter(List<V> origin, Filter<V> filter) {
        // The result is always a new list, and origin keeps its contents and order.
        List<V> newList = new ArrayList<>();

        // The step is CompatHelper.baseValue ^ 0x13d, and the bound is read again through
        // GuardedCallHelper.size on every pass.
        for (int i = 0; i < GuardedCallHelper.size(origin); i += CompatHelper.baseValue ^ 0x13d) {
            // A kept element is fetched twice, once for the test and once for the add; kept
            // elements stay in their original order.
            if (ApiCallHelper.testFilter(filter, CallGateHelper.getListItem(origin, i))) {
                TypeCastHelper.listAdd(newList, CallGateHelper.getListItem(origin, i));
            }
        }

        return newList;
    }

    /**
     * 遍历集合，对每个元素调用 callback
     *
     * @param entities 需要处理的集合，为 null 时不做处理
     * @param callback 对每个元素调用的回调
     * @param <V>      任意元素
     */
    public static <V> void forEach(Collection<V> entities, Callback<V> callback) {
        // A null collection means the callback is never invoked.
        if (entities == null) {
            return;
        }
        Iterator<V> itr = CardActionHelper.iteratorOf(entities);
        while (UiCallHelper.hasNextSafe(itr)) {
            CastHelper2.acceptCallback(callback, CastHelper.nextItem(itr));
        }
    }

    /**
     * 合并列表中的对象
     */
    public interface Merger<V, T> {
    }

    /**
     * 合并且有排序功能的排序器
     */
    public interface MergeSorter<V, T> extends Merger<V, T>, Comparator<V> {
    }

    /**
     * 过滤器
     */
    public interface Filter<V> {
        boolean test(V v);
    }

    /**
     * 装换
     */
    public interface Converter<V, T> {
    }

    /**
     * 分组，comparator 比较结果为 0 的元素归入同一组
     *
     * @param sorted 原始数据
     */
    public static <T> List<List<T>> groupSorted(Collection<T> sorted, Comparator<? super T> comparator) {
        // Each element is compared with the first member of each existing group. It joins the
        // first group that compares equal, or else it starts a new group. Example with a numeric
        // comparator on [1, 2, 1]: 1 opens [1], 2 opens [2], and the last 1 joins the first group,
        // giving [[1, 1], [2]]. The input does not need to be sorted.
        List<List<T>> grouped = new ArrayList<>();

        Iterator<T> itr = CardActionHelper.iteratorOf(sorted);
        while (UiCallHelper.hasNextSafe(itr)) {
            T entity = (T) CastHelper.nextItem(itr);

            boolean added = false;

            Iterator<List<T>> lineItr = StringSplitter.iterator(grouped);
            while (UiCallHelper.hasNextSafe(lineItr)) {
                List<T> line = (List<T>) CastHelper.nextItem(lineItr);

                // Index 0 always exists, because every group is created holding one element.
                if (CallGateHelper.compareValues(comparator, entity, CallGateHelper.getListItem(line, 0)) != 0) {
                    continue;
                }

                TypeCastHelper.listAdd(line, entity);

                added = true;

                // Stopping here makes an element join only the first matching group.
                break;
            }

            if (!added) {
                List<T> line = new ArrayList<>();
                TypeCastHelper.listAdd(line, entity);
                TypeCastHelper.listAdd(grouped, line);
            }
        }

        return grouped;
    }
}

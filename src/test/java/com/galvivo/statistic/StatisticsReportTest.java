package com.galvivo.statistic;

import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.StatisticsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The statistics job: each report of StatisticsHelper builds its event and hands it to Statistics
 * (Umeng's onEvent) without throwing into the part that reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticsReportTest {

    @Test
    public void noReportThrowsIntoItsCaller() {
        GlobalApp.appContext = RuntimeEnvironment.getApplication();
        StatisticsHelper helper = StatisticsHelper.INSTANCE;
        helper.reportItemEvent(42, "v");
        helper.reportItemClick(42, "v");
        helper.reportKeyValue("k", "v");
        helper.reportEvent("k", "v");
        helper.reportStartEvent("k", "v");
        helper.reportDetailEvent("k", null);
        helper.reportMap(java.util.Collections.singletonMap("k", (Object) 1));
        helper.reportSingle("v");
        helper.reportFloat("1.5");
        helper.reportDecodedInteger("k", "v");
        helper.reportDramaVideo(new DramaVideosBean());
        helper.reportSimple("v");
        helper.reportPairKey("k", "v");
        helper.report("v");
        helper.reportDoubleValue("2.5");
    }
}

/*
 * Checks how ChggTakeValueDeal turns the stored realNum into its two flags, and how getUmNumeLen
 * counts leading digits.
 */
package com.valsatix.iq;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valsatix.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChggTakeValueDealTest {

	Application app = RuntimeEnvironment.getApplication();
	ChggTakeValueDeal deal;

	@Before
	public void setUp() {
		ChggTakeValueDeal.instance = null;
		deal = ChggTakeValueDeal.getInstance();
	}

	private void assertFlags(String realNum, int gdOpen, int ggType) {
		// A null realNum writes nothing, so init reads whatever is already stored; in the first
		// call nothing is stored, which gives 0 and 0.
		if (realNum != null) {
			SPUtil.setValue(app, "realNum", realNum);
		}
		deal.init(app);
		assertEquals(gdOpen, deal.getGDOpen());
		assertEquals(ggType, deal.getGGType());
	}

	@Test
	public void initReadsTheFlagsFromTheStoredRealNum() {
		assertFlags(null, 0, 0);
		assertFlags("GD1GG2", 1, 2);
		// "GG3" has no GD part, yet GDOpen is still expected to be 1, with GGType 3.
		assertFlags("GG3", 1, 3);
	}

	@Test
	public void getUmNumeLenCountsLeadingDigits() {
		assertEquals(3, deal.getUmNumeLen("123ab"));
		assertEquals(2, deal.getUmNumeLen("45"));
		// An empty string has no leading digits, so the count is 0.
		assertEquals(0, deal.getUmNumeLen(""));
	}
}

/*
 * Checks that findDataList skips an item whose value type cannot be built by reflection. The
 * loader hands back one row for a registered group, and the resulting list must be empty.
 */
package com.tortevio.common.codetable.template;

import static org.junit.Assert.assertTrue;

import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MetaDataPO;
import com.tortevio.common.codetable.vo.ResourceDateVO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AbstractLoadDataTest {

	/** A value type with no no-arg constructor, so it can't be made by reflection. */
	static class NoDefaultVO extends ResourceDateVO {
		NoDefaultVO(String code) {
		}

		@Override
		public boolean isBlank() {
			return true;
		}
	}

	static class NoDefaultLoader extends AbstractLoadData<NoDefaultVO, MetaDataPO> {
		@Override
		public NoDefaultVO findData(Map<String, String> datalist, String... paramkey) {
			return null;
		}

		@Override
		public List<InitDataPO> loadAllData(List<String> tblist) {
			return null;
		}

		@Override
		public List<MetaDataPO> getDataList(String tblnm, String... paramkey) {
			return Arrays.asList(new MetaDataPO());
		}
	}

	/**
	 * The timeout fails the test if findDataList does not return within ten seconds.
	 */
	@Test(timeout = 10000)
	public void itemThatCannotBeMadeIsSkipped() throws Exception {
		Map<String, String> tables = new HashMap<String, String>();
		// Registers the group under its "grpkey_" key so a table is found for it.
		tables.put("grpkey_NODEFAULT", "AnyTable");
		assertTrue(new NoDefaultLoader().findDataList(tables, "NODEFAULT").isEmpty());
	}
}

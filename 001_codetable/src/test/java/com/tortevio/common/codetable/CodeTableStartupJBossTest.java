/*
 * Tests code-table lookups, reloads, JMX operations, key maps and connection cleanup against one
 * service that is registered and started once through a private MBeanServer. Test order is not
 * fixed, so the tests insert rows under group names of their own. Where a total is expected, it is
 * counted from the database rather than fixed.
 */
package com.tortevio.common.codetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tortevio.common.codetable.utils.CodeTableUtil;
import com.tortevio.common.codetable.vo.MetaDataVO;
import com.tortevio.common.codetable.vo.MsgDataVO;
import com.tortevio.common.core.util.DSUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the code-table service, against the in-memory H2 database of the test
 * system-config.xml. The cache is shared by the JVM, so each test reads keys of its own.
 */
public class CodeTableStartupJBossTest {

	private static ObjectName NAME;

	/**
	 * A separate server from MBeanServerFactory rather than the platform one, so registering NAME
	 * here cannot collide with other platform registrations in the JVM.
	 */
	private static MBeanServer server = MBeanServerFactory.newMBeanServer();

	/**
	 * Seeds rows before start so the first load sees SEX, E001 and Q1; WHERE 1=0 copies columns
	 * without rows, giving empty Extra and Late tables.
	 */
	@BeforeClass
	public static void start() throws Exception {
		sql("INSERT INTO CodeTable_Meta VALUES ('SEX','M','男','Male','Homme'),('SEX','F','女','Female','Femme')",
				"INSERT INTO CodeTable_Message VALUES ('app','mod','page','E001','错误','Error','Erreur')",
				"INSERT INTO CodeTable_Sql VALUES ('app','mod','page','Q1','SELECT 1')",
				"CREATE TABLE CodeTable_Meta_Extra AS SELECT * FROM CodeTable_Meta WHERE 1=0",
				"CREATE TABLE CodeTable_Sql_Extra AS SELECT * FROM CodeTable_Sql WHERE 1=0",
				"CREATE TABLE CodeTable_Meta_Late AS SELECT * FROM CodeTable_Meta WHERE 1=0",
				"CREATE TABLE CodeTable_Message_Late AS SELECT * FROM CodeTable_Message WHERE 1=0",
				"CREATE TABLE CodeTable_Sql_Late AS SELECT * FROM CodeTable_Sql WHERE 1=0");
		NAME = new ObjectName("tortevio:service=CodeTable");
		server.registerMBean(new CodeTableStartupJBoss(), NAME);
		// Null params and signature select the start operation that takes no arguments.
		server.invoke(NAME, "start", null, null);
	}

	@Test
	public void startThroughJmxLoadsEveryConfiguredTable() throws Exception {
		// These rows are added after the first start, so the assertions below pass only if calling
		// start again reads them.
		sql("INSERT INTO CodeTable_Meta VALUES ('BOOT','B','启','Boot','Boot')",
				"INSERT INTO CodeTable_Message VALUES ('boot','mod','page','M1','启','Booted','Lancé')",
				"INSERT INTO CodeTable_Sql VALUES ('boot','mod','page','S1','SELECT 2')");
		server.invoke(NAME, "start", null, null);

		assertEquals("Boot", CodeTableUtil.getMetaData("BOOT", "B").getDescByLang(Utility.Lang.Eng));
		assertEquals("Booted", CodeTableUtil.getMsg("boot", "mod", "page", "M1").getE_desc());
		assertEquals("SELECT 2", CodeTableUtil.getSql("boot", "mod", "page", "S1").getSql_desc());
	}

	@Test
	public void metaGroupGivesItsCodesAndBlankGroupNone() {
		List<MetaDataVO> sex = CodeTableUtil.getMetaDataList("SEX");
		assertEquals(2, sex.size());
		assertEquals("M", sex.get(0).getCode());
		assertEquals("Femme", sex.get(1).getDescByLang(Utility.Lang.Fr));
		// A whitespace-only group and an unknown group must both yield empty lists, not null.
		assertTrue(CodeTableUtil.getMetaDataList(" ").isEmpty());
		assertTrue(CodeTableUtil.getMetaDataList("NOSUCHGROUP").isEmpty());
	}

	@Test
	public void metaCodeGivesDescriptionsByLanguage() {
		MetaDataVO female = CodeTableUtil.getMetaData("SEX", "F");
		// Local, Eng and Fr are expected to pick the third, fourth and fifth values of the seeded
		// F row.
		assertEquals("女", female.getDescByLang(Utility.Lang.Local));
		assertEquals("Female", female.getDescByLang(Utility.Lang.Eng));
		assertEquals("Femme", female.getDescByLang(Utility.Lang.Fr));
		assertTrue(CodeTableUtil.getMetaData("SEX", "X").isBlank());
		assertTrue(CodeTableUtil.getMetaData("", "F").isBlank());
	}

	@Test
	public void messageIsFoundByItsFourKeys() {
		MsgDataVO msg = CodeTableUtil.getMsg("app", "mod", "page", "E001");
		assertEquals("错误", msg.getDescByLang(Utility.Lang.Local));
		assertEquals("Erreur", msg.getDescByLang(Utility.Lang.Fr));
		// All four keys must match: an empty or a different page finds nothing.
		assertTrue(CodeTableUtil.getMsg("app", "mod", "", "E001").isBlank());
		assertTrue(CodeTableUtil.getMsg("app", "mod", "other", "E001").isBlank());
	}

	@Test
	public void sqlIsFoundByItsFourKeys() {
		assertEquals("SELECT 1", CodeTableUtil.getSql("app", "mod", "page", "Q1").getSql_desc());
		assertTrue(CodeTableUtil.getSql("app", "mod", "page", null).isBlank());
	}

	@Test
	public void reloadAllReadsConfiguredTablesAgain() throws Exception {
		sql("INSERT INTO CodeTable_Meta VALUES ('RELOAD','R1','重','Reload','Recharger'),('RELOAD','R2','重','Again','Encore')",
				"INSERT INTO CodeTable_Message VALUES ('reload','mod','page','M1','重','Reloaded','Rechargé')");
		// Expected counts come from the tables because other tests may already have added rows:
		// distinct META_NAME groups for meta, all rows for SQL.
		assertEquals(count("SELECT COUNT(DISTINCT META_NAME) FROM CodeTable_Meta"), CodeTableUtil.loadAllMeta());
		assertEquals(count("SELECT COUNT(*) FROM CodeTable_Sql"), CodeTableUtil.loadAllSql());
		server.invoke(NAME, "loadAllMessage", null, null);

		assertEquals(2, CodeTableUtil.getMetaDataList("RELOAD").size());
		assertEquals("Reloaded", CodeTableUtil.getMsg("reload", "mod", "page", "M1").getE_desc());
		assertEquals("CodeTable_Meta", CodeTableUtil.show_MetaKey().get("grpkey_SEX"));
	}

	@Test
	public void reloadLeavesTheKeysInViewOfReaders() throws Exception {
		// A one-element array lets the lambda record a miss; every poll is ORed into it.
		final boolean[] missed = { false };
		Thread reader = new Thread(() -> {
			while (!Thread.interrupted()) {
				// Polls in a tight loop while the main thread reloads twenty times; a single null
				// for grpkey_SEX fails the test.
				missed[0] |= CodeTableUtil.show_MetaKey().get("grpkey_SEX") == null;
			}
		});
		reader.start();
		for (int i = 0; i < 20; i++) {
			CodeTableUtil.loadAllMeta();
		}
		reader.interrupt();
		// join waits for the last poll and makes the reader's write visible here before the flag
		// is checked.
		reader.join();
		assertFalse(missed[0]);
	}

	@Test
	public void reloadByTableAddsToWhatIsLoaded() throws Exception {
		sql("INSERT INTO CodeTable_Meta_Extra VALUES ('EXTRA','X','外','Extra','Extra')",
				"INSERT INTO CodeTable_Sql_Extra VALUES ('extra','mod','page','S1','SELECT 3')");
		// Returns 1 here, where the extra table holds one group with one row.
		assertEquals(1, CodeTableUtil.loadMetaListByTable(Arrays.asList("CodeTable_Meta_Extra")));
		// The signature must name List, the declared parameter type, not the runtime class that
		// Arrays.asList returns.
		server.invoke(NAME, "loadSqlByTable", new Object[] { Arrays.asList("CodeTable_Sql_Extra") },
				new String[] { List.class.getName() });

		assertEquals("CodeTable_Meta_Extra", CodeTableUtil.show_MetaKey().get("grpkey_EXTRA"));
		// SEX keeps CodeTable_Meta and Q1 is still found, so loading by table adds rather than
		// replaces.
		assertEquals("CodeTable_Meta", CodeTableUtil.show_MetaKey().get("grpkey_SEX"));
		assertEquals("Extra", CodeTableUtil.getMetaData("EXTRA", "X").getE_desc());
		assertEquals("SELECT 3", CodeTableUtil.getSql("extra", "mod", "page", "S1").getSql_desc());
		assertEquals("SELECT 1", CodeTableUtil.getSql("app", "mod", "page", "Q1").getSql_desc());
	}

	@Test
	public void updateOneReadsWhatTheCacheLacksFromTheRegisteredTable() throws Exception {
		// Runs before the inserts, so the Late table is empty and 0 is expected.
		assertEquals(0, CodeTableUtil.updateOneSql("CodeTable_Sql_Late", "late", "mod", "page", "S1"));
		sql("INSERT INTO CodeTable_Meta_Late VALUES ('LATE','L1','晚','Late','Tard'),('LATE','L2','晚','Later','Plus tard')",
				"INSERT INTO CodeTable_Message_Late VALUES ('late','mod','page','M1','晚','Late message','Message tardif')",
				"INSERT INTO CodeTable_Sql_Late VALUES ('late','mod','page','S1','SELECT 4')");
		assertTrue(CodeTableUtil.getMsg("late", "mod", "page", "M1").isBlank());

		// LATE has two rows, so 2 is expected, and the second row, L2, is described Later.
		assertEquals(2, CodeTableUtil.updateOneMetaList("CodeTable_Meta_Late", "LATE"));
		assertEquals("Later", CodeTableUtil.getMetaDataList("LATE").get(1).getE_desc());
		assertEquals(1, CodeTableUtil.updateOneMeta("CodeTable_Meta_Late", "LATE", "L1"));
		assertEquals(0, CodeTableUtil.updateOneMeta("CodeTable_Meta_Late", "LATE", "L9"));
		assertEquals(1, CodeTableUtil.updateOneMsg("CodeTable_Message_Late", "late", "mod", "page", "M1"));
		assertEquals("Late message", CodeTableUtil.getMsg("late", "mod", "page", "M1").getE_desc());
		assertEquals(1, CodeTableUtil.updateOneSql("CodeTable_Sql_Late", "late", "mod", "page", "S1"));
		assertEquals("SELECT 4", CodeTableUtil.getSql("late", "mod", "page", "S1").getSql_desc());
	}

	@Test
	public void keyMapsGiveEachGroupWithItsTable() {
		// Keys are "grpkey_" plus the group name or the dotted four keys; each value is the table
		// the entry came from.
		assertEquals("CodeTable_Meta", CodeTableUtil.show_MetaKey().get("grpkey_SEX"));
		assertEquals("CodeTable_Message", CodeTableUtil.show_MsgKey().get("grpkey_app.mod.page.E001"));
		assertEquals("CodeTable_Sql", CodeTableUtil.show_SqlKey().get("grpkey_app.mod.page.Q1"));
	}

	@Test
	public void failedReadsCloseTheirConnections() throws Exception {
		// The counting connection is open during both measurements, so it appears on both sides
		// and cancels out.
		int sessions = count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
		// Each read of a missing table must return normally, since an exception would fail the
		// test before the comparison.
		CodeTableUtil.loadMetaListByTable(Arrays.asList("NoSuchTable"));
		CodeTableUtil.loadMsgByTable(Arrays.asList("NoSuchTable"));
		CodeTableUtil.updateOneMeta("NoSuchTable", "NONE", "N");
		assertEquals(sessions, count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"));
	}

	private static void sql(String... statements) throws Exception {
		// Each call uses its own connection; a failing statement skips the rest, and both
		// resources are still closed.
		try (Connection conn = DSUtil.getReadConnection(); Statement stmt = conn.createStatement()) {
			for (String statement : statements) {
				stmt.execute(statement);
			}
		}
	}

	private static int count(String query) throws Exception {
		try (Connection conn = DSUtil.getReadConnection(); ResultSet rs = conn.createStatement().executeQuery(query)) {
			// Only the first column of the first row is read, so the query must return at least
			// one row.
			rs.next();
			return rs.getInt(1);
		}
	}
}

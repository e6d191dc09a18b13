/*
 * Registers CodeTableStartupJBoss as an MBean in the platform server and invokes its start
 * operation through JMX. It then prints the meta, message and SQL key maps that CodeTableUtil
 * reports.
 */
package com.tortevio.common.codetable.example;

import com.tortevio.common.codetable.CodeTableStartupJBoss;
import com.tortevio.common.codetable.utils.CodeTableUtil;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * JBossの代わりにMBeanを登録して起動し、ロードしたグループキーとテーブルを表示する
 */
public class CodeTableExample {

	public static void main(String[] args) throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName name = new ObjectName("tortevio:service=CodeTable");
		// Registering a second MBean under the same name in one server throws
		// InstanceAlreadyExistsException.
		server.registerMBean(new CodeTableStartupJBoss(), name);
		server.invoke(name, "start", null, null);

		System.out.println("meta: " + CodeTableUtil.show_MetaKey());
		System.out.println("message: " + CodeTableUtil.show_MsgKey());
		System.out.println("sql: " + CodeTableUtil.show_SqlKey());
	}
}

/*
 * Tests AMService against a docbase named by the current nanosecond time, so each test instance
 * gets a fresh docbase; setUp saves an am1 config and a pdf document, then loads the cache.
 */
package com.seldevia.am.services;

import static org.junit.Assert.*;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.DfSession;
import com.seldevia.fc.common.DfException;
import org.junit.Before;
import org.junit.Test;

public class AMServiceTest {

	private final AMService service = new AMService();
	private final DfSession session = new DfSession("" + System.nanoTime());
	private final String docbase = session.getDocbaseName();
	private final DfPersistentObject doc = session.newObject("dm_document");

	@Before
	public void setUp() {
		AMConfigTBO config = (AMConfigTBO) session.newObject("am_config");
		config.setAMName("am1");
		config.saveChanges();
		doc.put("a_content_type", "pdf");
		doc.save();
		service.initManager(docbase);
	}

	@Test
	public void keepsTheConfigurationOfADocbase() {
		assertEquals("am1", service.getAMConfig(docbase, 0).getAMName());
		// getAMId queries the docbase, and getAMName maps the id back through the cache loaded in
		// setUp.
		assertEquals("am1", service.getAMName(docbase, service.getAMId(docbase, "am1")));
		// The reset reports the one config it dropped, after which the count reads 0.
		assertEquals(1, service.resetManager(docbase));
		assertEquals(0, service.getAMCount(docbase));
	}

	@Test
	public void copiesDataServers() {
		AMDataServerTBO server = (AMDataServerTBO) session.newObject("am_dataserver");
		server.setDSHostName("host1");
		server.setCustomProperty("path", "/a");
		server.setCustomProperty("path", "/b");
		server.saveChanges();
		// Setting the same property name twice keeps one entry with the last value, so the copied
		// info has one property.
		assertEquals("/b", server.getCustomPropertyValue("path"));
		assertEquals(1, service.getDataServerInfo(docbase, service.getDataServerId(docbase, "host1")).getCustomPropertyCount());
	}

	@Test
	public void archivesContentOnceAndKeepsItInASetFile() throws DfException {
		IAMOperationTBO operation = service.archiveObjectEx(doc, "pdf", 0, "am1", "g1", null, null, "f1", 0, 1, "");
		assertTrue(service.isArchived(doc));
		assertTrue(service.getArchivedContents(doc, "pdf").next());
		// A second archive of the same format is refused with AM_E_ALREADY_ARCHIVED.
		assertEquals(IAMService.AM_E_ALREADY_ARCHIVED, assertThrows(DfException.class, () -> service.archiveObject(doc, "pdf", "am1", "g1", null, "d1", 0, 0)).getErrorCode());
		service.createContentForArchive(doc, "pdf");
		assertEquals(service.buildSetFilePath(operation), doc.get("set_file"));
		IAMArchivedContentInfo info = service.newArchivedContentInfo();
		// A three-part path is parsed and fills in the file id, while the two-part path below
		// gives false.
		assertTrue(service.getArchiveIDFromSetFile(session, "am1;;g1;;f1", info));
		assertEquals("f1", info.getArchiveFileId());
		assertFalse(service.getArchiveIDFromSetFile(session, "g1;;f1", info));
		// Single quotes in the format and in a later argument exercise quote; the test passes as
		// long as no exception escapes.
		service.archiveObject(doc, "it's", "am1", "g1", "it's", null, 0, 0);
	}

	@Test
	public void queuesRequestsToAnActiveASMInstance() throws DfException {
		// Before any active ASM instance exists, queueing fails with AM_E_NO_AVAILABLE_ASM, and
		// restoring content that was never archived fails with AM_E_ILLEGAL_OPERATION.
		assertEquals(IAMService.AM_E_NO_AVAILABLE_ASM, assertThrows(DfException.class, () -> service.cleanArchive(docbase, "am1", "g1")).getErrorCode());
		assertEquals(IAMService.AM_E_ILLEGAL_OPERATION, assertThrows(DfException.class, () -> service.restoreObject(doc, "pdf", "am1", "g1", 0)).getErrorCode());
		ASMInstanceTBO asm = (ASMInstanceTBO) session.newObject("asm_instance");
		asm.setASMName("asm1");
		asm.setASMActive(true);
		asm.saveChanges();
		IAMOperationTBO request = service.requestArchiveEx(doc, "pdf", 0, "am1", "g1", null, null, "f1", 0, 1, "");
		// A queued request is not completed, so the document does not count as archived yet.
		assertFalse(service.isArchived(doc));
		AMQueueItemTBO item = (AMQueueItemTBO) session.getObjectByQualification("am_queue where am_operation_id=" + request.getOperationId());
		assertEquals("asm1", service.getASMInstanceName(docbase, item.getASMInstanceId()));
		assertEquals(IAMOperationTBO.AMS_QUEUED, service.cleanArchive(docbase, "am1", "g1").getStatus());
		// Marking the request completed lets restoreObjectEx find it and take its archive file id,
		// f1.
		request.setStatus(IAMOperationTBO.AMS_COMPLETED);
		assertEquals("f1", service.restoreObjectEx(doc, "pdf", 0, "am1", "g1", null, 0, "").getArchiveFileId());
	}
}

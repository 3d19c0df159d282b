/*
 * Demo: args[0] names the docbase and args[1] the document's content type, and each argument from
 * args[1] on is archived as a format and printed with its set-file path.
 */
package com.seldevia.am.services;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.DfSession;

public class AMExample {

	public static void main(String[] args) throws Exception {
		DfSession session = new DfSession(args[0]);
		AMService service = new AMService();
		AMConfigTBO config = (AMConfigTBO) session.newObject("am_config");
		config.setAMName("am1");
		config.saveChanges();
		DfPersistentObject doc = session.newObject("dm_document");
		doc.put("a_content_type", args[1]);
		doc.save();
		// Loaded only after the am1 config is saved, so the cached lookup behind buildSetFilePath
		// can find the name.
		service.initManager(args[0]);
		for (int i = 1; i < args.length; i++) {
			IAMOperationTBO operation = service.archiveObjectEx(doc, args[i], 0, "am1", "group1", null, null, "file" + i, 0, 1, "");
			System.out.println(args[i] + ": archived " + service.isArchived(doc, args[i]) + ", set file " + service.buildSetFilePath(operation));
		}
	}
}

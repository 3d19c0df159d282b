// Stand-in, not the real docbase server: its docbases are in memory.
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DfSession implements IDfSession {

	private static final Map<String, Map<String, DfPersistentObject>> DOCBASES = new LinkedHashMap<>();
	private static int lastId;
	private final String docbaseName;
	final Map<String, DfPersistentObject> objects;

	public DfSession(String docbaseName) {
		this.docbaseName = docbaseName;
		objects = DOCBASES.computeIfAbsent(docbaseName, name -> new LinkedHashMap<>());
	}

	public String getDocbaseName() { return docbaseName; }
	public String getLoginUserName() { return System.getProperty("user.name"); }
	public DfPersistentObject getObject(IDfId id) { return objects.get(id.getId()); }

	public DfPersistentObject newObject(String typeName) {
		try (InputStream in = DfSession.class.getResourceAsStream("/types.properties")) {
			Properties types = new Properties();
			types.load(in);
			DfPersistentObject obj = (DfPersistentObject) Class.forName(types.getProperty(typeName, DfPersistentObject.class.getName())).getDeclaredConstructor().newInstance();
			obj.session = this;
			obj.put("r_object_id", new DfId("" + ++lastId));
			obj.put("r_object_type", typeName);
			return obj;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public DfPersistentObject getObjectByQualification(String qualification) {
		IDfCollection found = getObjectsByQualification(qualification);
		return found.next() ? found.getTypedObject() : null;
	}

	public IDfCollection getObjectsByQualification(String qualification) {
		String[] terms = qualification.split(" where | and ");
		List<DfPersistentObject> found = new ArrayList<>(objects.values());
		found.removeIf(obj -> !terms[0].equals(obj.get("r_object_type")));
		for (int i = 1; i < terms.length; i++) {
			String[] term = terms[i].split("=", 2);
			if (!term[1].matches("[^']*|'([^']|'')*'")) throw new IllegalArgumentException(term[1]);
			String value = term[1].replaceAll("^'|'$", "").replace("''", "'");
			found.removeIf(obj -> !value.equals("" + obj.get(term[0])));
		}
		Iterator<DfPersistentObject> it = found.iterator();
		return new IDfCollection() {
			DfPersistentObject current;

			public boolean next() { return (current = it.hasNext() ? it.next() : null) != null; }
			public DfPersistentObject getTypedObject() { return current; }
		};
	}
}

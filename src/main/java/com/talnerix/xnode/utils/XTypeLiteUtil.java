/*
 * Converts between protobuf XProperty/XValue records and plain Java values. buildXProperty tags a
 * Java object with an XValue type and fills the matching field. getValueFromXValue reads back the
 * field that the tag selects, and the list-to-map helpers and typed getters go through it. Message
 * values store their class name, so they can be parsed again by reflection; all members are static
 * and hold no state.
 */
package com.talnerix.xnode.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.talnerix.xnode.proto.XType.XProperty;
import com.talnerix.xnode.proto.XType.XStringProperty;
import com.talnerix.xnode.proto.XType.XValue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class XTypeLiteUtil {
	/**
	 * Keys are lowercased, so keys that differ only in case collide and the later one in list
	 * order wins. Values are turned into strings, and a null or unreadable value becomes "-1".
	 */
	public static Map<String, String> XPropertys2StringMapIgnoreCase(
			List<XProperty> xproperties) {
		Map<String, String> properties = new HashMap<String, String>();
		for (XProperty p : xproperties)
			properties.put(p.getKey().toLowerCase(),
					getStringValueFromXValue(p.getValue()));
		return properties;
	}

	/**
	 * Null-typed or unrebuildable values are stored as null entries in the HashMap, and for a
	 * duplicate key the last one wins.
	 */
	public static Map<String, Object> XPropertys2Map(
			List<XProperty> xproperties) {
		Map<String, Object> properties = new HashMap<String, Object>();
		for (XProperty p : xproperties)
			properties.put(p.getKey(), getValueFromXValue(p.getValue(), null));
		return properties;
	}

	/**
	 * Null values are skipped because Properties, being a Hashtable, rejects null values.
	 */
	public static Properties XPropertys2Properties(
			List<XProperty> xproperties) {
		Properties properties = new Properties();
		for (XProperty p : xproperties){
			Object value=getValueFromXValue(p.getValue(), null);
			if(value!=null){
				properties.put(p.getKey(), value);	
			}
		}
		return properties;
	}

	/**
	 * Copies keys and values as they are; for a duplicate key the later entry replaces the earlier
	 * one.
	 */
	public static Map<String, String> XStringProperty2Map(
			List<XStringProperty> xproperties) {
		Map<String, String> properties = new HashMap<String, String>();
		for (XStringProperty p : xproperties)
			properties.put(p.getKey(), p.getValue());
		return properties;
	}

	/**
	 * Same as XStringProperty2Map, except that keys are lowercased first, so "Uid" and "uid" share
	 * one entry.
	 */
	public static Map<String, String> XStringProperty2MapIgnoreCase(
			List<XStringProperty> xproperties) {
		Map<String, String> properties = new HashMap<String, String>();
		for (XStringProperty p : xproperties)
			properties.put(p.getKey().toLowerCase(), p.getValue());
		return properties;
	}

	/**
	 * Same conversion as XPropertys2Map, but into a synchronized Hashtable.
	 */
	public static Hashtable<String, Object> XPropertys2Hashtable(
			List<XProperty> xproperties) {
		Hashtable<String, Object> properties = new Hashtable();
		for (XProperty p : xproperties)
			properties.put(p.getKey(), getValueFromXValue(p.getValue(), null));
		return properties;
	}

	/**
	 * Chooses the XValue type from the value's runtime class. Null becomes TYPE_NULL, a boxed
	 * Boolean, Integer, Long or Float becomes the matching scalar, String becomes TYPE_STRING, any
	 * array becomes TYPE_BYTES and any MessageLite becomes TYPE_MESSAGE. Anything else, such as a
	 * Double, throws IllegalArgumentException.
	 */
	public static XProperty buildXProperty(String key, Object value) {
		XProperty.Builder xrpoperty = XProperty.newBuilder();
		XValue.Builder xvalue = XValue.newBuilder();
		xrpoperty.setKey(key);
		if (value == null) {
			xvalue.setType(XValue.Type.TYPE_NULL);
		} else {
			Class<?> valueClass = value.getClass();
			if (valueClass.equals(Boolean.class)
					|| valueClass.getName().equals("boolean")) {
				Boolean val = (Boolean) value;
				xvalue.setType(XValue.Type.TYPE_BOOL);
				xvalue.setBoolValue(val);
			} else if (valueClass.equals(Integer.class)
					|| valueClass.getName().equals("integer")) {
				Integer val = (Integer) value;
				xvalue.setType(XValue.Type.TYPE_INT32);
				xvalue.setInt32Value(val);
			} else if (valueClass.equals(Long.class)
					|| valueClass.getName().equals("long")) {
				Long val = (Long) value;
				xvalue.setType(XValue.Type.TYPE_INT64);
				xvalue.setInt64Value(val);
			} else if (valueClass.equals(Float.class)
					|| valueClass.getName().equals("float")) {
				Float val = (Float) value;
				xvalue.setType(XValue.Type.TYPE_FLOAT);
				xvalue.setFloatValue(val);
			} else if (valueClass.equals(String.class)) {
				String val = (String) value;
				xvalue.setType(XValue.Type.TYPE_STRING);
				xvalue.setStringValue(val);
			} else if (valueClass.isArray()) {
				// The array is cast to byte[] and copied into a ByteString, so later edits to the
				// array do not change the stored bytes.
				xvalue.setType(XValue.Type.TYPE_BYTES);
				xvalue.setBytesValue(ByteString.copyFrom((byte[]) value));
			} else if (MessageLite.class.isAssignableFrom(valueClass)) {
				xvalue.setType(XValue.Type.TYPE_MESSAGE);
				xvalue.setMessageValue(((MessageLite) value).toByteString());
				// Storing the concrete class name lets getValueFromXValue find parseFrom later
				// without the caller naming the class.
				xvalue.setMessageClassName(valueClass.getName());
			} else
				throw new IllegalArgumentException(
						"Unsupported type,value type=" + valueClass.toString());
		}
		xrpoperty.setValue(xvalue.build());
		return xrpoperty.build();
	}

	public static XStringProperty buildXStringProperty(String key, String value) {
		XStringProperty.Builder xstringValue = XStringProperty.newBuilder();
		xstringValue.setKey(key);
		xstringValue.setValue(value);
		return xstringValue.build();
	}

	/**
	 * Scans the list in order and returns the value of the first exact, case-sensitive key match,
	 * or null if no key matches.
	 */
	public static XValue getXPropertyValue(List<XProperty> properties, String key) {
		for (XProperty e : properties) {
			if (e.getKey().equals(key))
				return e.getValue();
		}
		return null;
	}

	/**
	 * Boxes the field that the type tag selects. It returns null for a null XValue, for TYPE_NULL,
	 * for an unlisted tag and for a message that can't be rebuilt. For TYPE_MESSAGE a non-null cls
	 * overrides the stored class name and skips the MessageLite check.
	 */
	public static Object getValueFromXValue(XValue xvalue, Class<?> cls) {
		Object obj = null;
		if (xvalue != null && !xvalue.getType().equals(XValue.Type.TYPE_NULL)) {
			if (xvalue.getType().equals(XValue.Type.TYPE_STRING))
				obj = xvalue.getStringValue();
			else if (xvalue.getType().equals(XValue.Type.TYPE_DOUBLE))
				obj = xvalue.getDoubleValue();
			else if (xvalue.getType().equals(XValue.Type.TYPE_FLOAT))
				obj = xvalue.getFloatValue();
			else if (xvalue.getType().equals(XValue.Type.TYPE_INT32))
				obj = xvalue.getInt32Value();
			else if (xvalue.getType().equals(XValue.Type.TYPE_UINT32))
				obj = xvalue.getUint32Value();
			else if (xvalue.getType().equals(XValue.Type.TYPE_INT64))
				obj = xvalue.getInt64Value();
			else if (xvalue.getType().equals(XValue.Type.TYPE_UINT64))
				obj = xvalue.getUint64Value();
			else if (xvalue.getType().equals(XValue.Type.TYPE_BOOL))
				obj = xvalue.getBoolValue();
			else if (xvalue.getType().equals(XValue.Type.TYPE_BYTES))
				obj = xvalue.getBytesValue().toByteArray();
			else if (xvalue.getType().equals(XValue.Type.TYPE_JSON))
				obj = xvalue.getJsonValue();
			else if (xvalue.getType().equals(XValue.Type.TYPE_MESSAGE)) {
				Class<?> clzMessage = cls;
				if (clzMessage == null) {
					try {
						// Passing false loads the class without running its static initializers. A
						// missing class, or one that is not a MessageLite, makes the method return
						// null.
						clzMessage = Class.forName(xvalue.getMessageClassName(),
								false, XTypeLiteUtil.class.getClassLoader());
					} catch (ClassNotFoundException e) {
						return obj;
					}
					if (!MessageLite.class.isAssignableFrom(clzMessage))
						return obj;
				}
				Method m;
				try {
					// Generated protobuf messages expose a static parseFrom(ByteString), so the
					// receiver passed to invoke is ignored. Any reflection or parse failure is
					// swallowed and leaves obj null.
					m = clzMessage.getMethod("parseFrom",
							new Class[] { ByteString.class });
					if (m != null)
						obj = m.invoke(clzMessage, xvalue.getMessageValue());
				} catch (Exception e) {
				}
			}
		}
		return obj;
	}

	/**
	 * Null results, including TYPE_NULL and unrebuildable messages, become the string "-1" instead
	 * of null.
	 */
	public static String getStringValueFromXValue(XValue xvalue) {
		Object object = getValueFromXValue(xvalue, null);
		return object != null ? object.toString() : "-1";
	}

	/**
	 * Casts the boxed result. TYPE_INT32 and TYPE_UINT32 both box to Integer, and any other
	 * non-null type throws ClassCastException.
	 */
	public static Integer getIntValueFromXValue(XValue xvalue) {
		return (Integer) getValueFromXValue(xvalue, null);
	}

	/**
	 * TYPE_INT64 and TYPE_UINT64 both box to Long; other non-null types fail the cast.
	 */
	public static Long getLongValueFromXValue(XValue xvalue) {
		return (Long) getValueFromXValue(xvalue, null);
	}

	public static Boolean getBooleanValueFromXValue(XValue xvalue) {
		return (Boolean) getValueFromXValue(xvalue, null);
	}

	/**
	 * Only a TYPE_BYTES value or null passes the cast; the array is a fresh copy taken from the
	 * ByteString.
	 */
	public static byte[] getBytesValueFromXValue(XValue xvalue) {
		return (byte[]) getValueFromXValue(xvalue, null);
	}

	/**
	 * A rebuilt MessageLite is serialized again with toByteArray; any other result is cast to
	 * byte[], which covers TYPE_BYTES values and null.
	 */
	public static byte[] getMessageValueFromXValue(XValue xvalue, Class<?> cls) {
		Object obj = getValueFromXValue(xvalue, cls);
		return obj instanceof MessageLite ? ((MessageLite) obj).toByteArray() : (byte[]) obj;
	}

}

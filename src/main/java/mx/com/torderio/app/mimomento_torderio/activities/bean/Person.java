/*
 * Models an address-book contact with an id, a name and lists of phone numbers and emails, and
 * scores how closely another contact matches it.
 */
package mx.com.torderio.app.mimomento_torderio.activities.bean;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Person implements Comparable<Person> {

	/**
	 * The three weights are powers of ten, so each kind of match sets its own decimal digit of the
	 * compareTo result.
	 */
	public static int COMPARE_RESULT_NAME_EQUALS = 1;
	public static int COMPARE_RESULT_CONTAINS_EMAIL = 10;
	public static int COMPARE_RESULT_CONTAINS_MOBILE = 100;
	public String id;
	public String name;
	public List<String> mobiles;
	public List<String> emails;

	
	
	public Person()
	{
		mobiles = new LinkedList<String>();
		emails = new LinkedList<String>();
	}
	

	
	public void addMobile(String mobile)
	{
		mobiles.add(mobile);
	}
	
	
	public void addEmail(String email)
	{
		emails.add(email);
	}


	@Override
	public String toString() {
		String emailsString= "";
		String mobilesString = "";
		Iterator<String> it = emails.iterator();
		while(it.hasNext())
		{
			String s = it.next();
			emailsString += s + " ";
		}
		
		it = mobiles.iterator();
		while(it.hasNext())
		{
			String s = it.next();
			mobilesString += s + " ";
		}
		
		// Each list item is followed by a space, so the output has trailing spaces before the
		// commas.
		return "ID:" + id + ". NAME:" + name + ", " + mobilesString + ", " + emailsString ; 
	}



	@Override
	public int compareTo(Person other) {
		
		int result = 0;
		
		if(name != null)
		{
			if(name.contentEquals(other.name))
			{
				result += Person.COMPARE_RESULT_NAME_EQUALS;
			}
			
			if(emails.containsAll(other.emails))
			{
				result += Person.COMPARE_RESULT_CONTAINS_EMAIL; 
			}
			
			if(mobiles.containsAll(other.mobiles))
			{
				result += Person.COMPARE_RESULT_CONTAINS_MOBILE;
			}
		}
		
		
		return result;
	}
	
	
}

/*
 * Lets the user narrow a search through up to three cascading spinners and lists the CANDNAME,
 * FATHNAME, CANDSYM and SEX rows that match, read from a local database through DataBaseHelper.
 * The "service" extra chooses the flow: ZILA PANCHAYAT uses a district and a district ward, while
 * KSHETRA PANCHAYAT and GRAM PANCHAYAT use a district, a block, and then a block ward or a
 * panchayat. A selection in spinner1 fills spinner2, and a selection in spinner2 fills spinner3
 * and stores the running block number in blockno, which the search button later puts into its SQL.
 * The search therefore depends on the spinner2 callback having run for the current block. Two SOAP
 * helpers and an AsyncTask send requests to web services and show the reply as a toast.
 */
package com.example.ukp2014;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Search6 extends ListActivity  {
	TextView tv;
	List<String> list = new ArrayList<String>();
	
	List<Integer> list1 = new ArrayList<Integer>();
	
	/**
	 * Static, so it is shared by every instance and by any class that reaches Search6.list2. The
	 * search clears it before the query and, after getT1 returns, turns whatever it holds into the
	 * image array for the list rows.
	 */
	public static List<Integer> list2 = new ArrayList<Integer>();
	
	/**
	 * Created with this activity as its context while the field initialisers run, so it exists
	 * before onCreate. The spinner fillers and the search both read through it.
	 */
	DataBaseHelper dh=new DataBaseHelper(this);
	

	ArrayList<String>  imageArry=new ArrayList<String>();

	/**
	 * Eleven entries, all the same drawable. Only onPostExecute uses them, together with
	 * presidents, when a web reply is "success".
	 */
	public Integer[] imageIDs = {
	       
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1,
			R.drawable.search1
	};

	
	

	String[] presidents = {
			""
		};
	
	Integer[] imageIDs1 = {
	        
			R.drawable.search1
	};
	
	String[] presidents1 = {
			"TEST USER",
			"John F. Kennedy",
			"Lyndon B. Johnson",
			"Richard Nixon",
			"Gerald Ford",
			"Jimmy Carter",
			"Ronald Reagan",
			"George H. W. Bush",
			"Bill Clinton",
			"George W. Bush",
			"Barack Obama"
	};
	private static Context mContext;


	private Spinner spinner1,spinner2,spinner3;
	
	
	private String fyr ="";
	private String frm ="";
 private String to ="";
 private String ins ="";
 private String appname ="";
 private String appno="";
 private String amt ="";
 private String pancd;
 private String distcd ="";
 private String blkcd;
 private String servicename="";
 private TextView combo;
 private TextView combo2,combo3;
 /**
  * Set to this in onCreate. display hands it to CustomArrayAdapter.
  */
 private Context context;
 CustomArrayAdapter adapter1;
 CustomImageAdapter adapter;
 Activity activity;

	 /**
	  * StringTokenizer treats each character of delimiters as its own separator, so "&&" splits
	  * exactly as "&" does, and empty tokens between separators are dropped. For example, "12&&A"
	  * gives ["12", "A"]. An empty subject, or one made only of separators, gives an empty array,
	  * so callers that read index 0 need at least one token.
	  */
	 public static  String[] SplitUsingTokenizer(String subject, String delimiters)
	 {
	    StringTokenizer StrTkn = new StringTokenizer(subject, delimiters);
	    ArrayList<String> ArrLis = new ArrayList<String>(subject.length());

	    while (StrTkn.hasMoreTokens())
	      ArrLis.add(StrTkn.nextToken());
	    return ArrLis.toArray(new String[0]);
	 }
	 
 /**
  * Sends one SOAP 1.1 call with a single string property, com_id, and returns the response as
  * text. On failure it returns a fixed message instead, so the caller can only tell an error from
  * data by comparing the strings.
  */
 private String soaprequest_appstatus(String u)
	{
		 // MESSAGE SOAP REQUEST
	    String NAMESPACE = "http://tempuri.org/" ;
	    String METHOD_NAME = "GetStatus";
	    String SOAP_ACTION = "http://tempuri.org/GetStatus";
	    String URL = "http://staging.example/service/service.asmx";
	    
	    String result="";
	    SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
	 
	    PropertyInfo quotesProperty = new PropertyInfo();
	    quotesProperty.setName("com_id");
	    quotesProperty.setValue(u);
	    quotesProperty.setType(String.class);
	    request.addProperty(quotesProperty);
    	  
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	    envelope.dotNet = true;
	    envelope.setOutputSoapObject(request);
	  
	    // The timeout is in milliseconds, so 120000 is two minutes. The call blocks for that long,
	    // which is why it must not run on the UI thread.
	    HttpTransportSE httpRequest  = new HttpTransportSE(URL,120000);
	    try {
	    	httpRequest.call(SOAP_ACTION, envelope);
	    	result = envelope.getResponse().toString(); // convert the response to a string
	    } catch (UnknownHostException e) {
	    	result = "Check Internet Connectivity";
	        e.printStackTrace();
	    } catch (Exception e) {
	    	result = "Invalid Application Id";
	    	e.printStackTrace();
	    }
	     
	    return result;
	}
 
	 /**
	  * Same request pattern as soaprequest_appstatus, but with three string properties. Any other
	  * failure returns "SOME ERROR OCCURED" instead of "Invalid Application Id".
	  */
	 private String soaprequest_panchayatResult_pradhan(String dist, String blk, String pan)
		{
			 // MESSAGE SOAP REQUEST
		    String NAMESPACE = "http://panchayat.nic.ua/" ;
		    String METHOD_NAME = "getPradhanCand";
		    String SOAP_ACTION = "http://panchayat.nic.ua/getPradhanCand";
		    String URL = "http://10.129.11.55/panchayat/Panchelection.asmx";
		  
		    String result="";
		    SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		 
		    // Properties are serialised in the order they are added: dist_cd, then block_cd, then
		    // pan_cd.
		    PropertyInfo quotesProperty = new PropertyInfo();
		    quotesProperty.setName("dist_cd");
		    quotesProperty.setValue(dist);
		    quotesProperty.setType(String.class);
		    request.addProperty(quotesProperty);
		    
		    quotesProperty = new PropertyInfo();
		    quotesProperty.setName("block_cd");
		    quotesProperty.setValue(blk);
		    quotesProperty.setType(String.class);
		    request.addProperty(quotesProperty);
		    
		    quotesProperty = new PropertyInfo();
		    quotesProperty.setName("pan_cd");
		    quotesProperty.setValue(pan);
		    quotesProperty.setType(String.class);
		    request.addProperty(quotesProperty);
		  	  
		    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		    envelope.dotNet = true;
		    envelope.setOutputSoapObject(request);
		  
		    HttpTransportSE httpRequest  = new HttpTransportSE(URL,120000);
		   
		    try {
		    	httpRequest.call(SOAP_ACTION, envelope);
		    	result = envelope.getResponse().toString(); // convert the response to a string
		    	System.out.println("result from web"+result);
		    } catch (UnknownHostException e) {
		    	result = "Check Internet Connectivity";
		        e.printStackTrace();
		    } catch (Exception e) {
		    	result = "SOME ERROR OCCURED";
		    	e.printStackTrace();
		        
		    }
		    return result;
		}

	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  context = this;
	  // The starting intent must carry a "service" extra. Without any extras, getExtras() returns
	  // null and this line throws. A value other than the three known names gets the
	  // block/panchayat layout, but the search then never sets a block value and stops at the
	  // "select block" toast.
	  servicename = getIntent().getExtras().getString("service");
	  servicename=servicename.trim();
	  setTitle(servicename);
	  list.clear();
	  // ZILA PANCHAYAT needs only a district and a ward, so it gets its own layout. The other two
	  // services share one layout and differ only in the label text above spinner3.
	  if(servicename.equals("ZILA PANCHAYAT"))
	  {
		     setContentView(R.layout.activity_district);  
		     context = this;
	  }
	  else
	  {
		     setContentView(R.layout.activity_blk_panch); 
		     combo = (TextView) findViewById(R.id.combo3); 
		     
		     if(servicename.equals("KSHETRA PANCHAYAT"))
		    	 combo.setText("SELECT BLOCK WARD NO");
		     else
		    	 combo.setText("SELECT PANCHAYAT NAME");
	  }

	  Button searchbt = (Button) findViewById(R.id.button1);
	  spinner1 = (Spinner) findViewById(R.id.spinner1);
	  spinner2 = (Spinner) findViewById(R.id.spinner2);
	  spinner3 = (Spinner) findViewById(R.id.spinner3);
		
		// Only spinner1 is filled up front. spinner2 and spinner3 get their rows later from the
		// selection listeners.
		addItemsOnDistrictCombo();
		
		searchbt.setOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View v) 
		  {
			  
				// A value of 0 means "not chosen" in the checks below, because position 0 of each
				// spinner is a prompt entry.
				int dist_cd,blk_cd_or_distward=0;
				int blk_ward_panchayat=0;
				// The district's spinner position is used directly as the district code, so the
				// order of dist_hindi must match the codes in the database tables.
				dist_cd = spinner1.getSelectedItemPosition();
				if(servicename.equals("ZILA PANCHAYAT"))
				{
					 String selecteditem = spinner2.getSelectedItem().toString();
					 String resultarr[] = SplitUsingTokenizer(selecteditem,"&&");
					 // Position 0 is the prompt and is not parsed, so blk_cd_or_distward stays 0
					 // and the check below reports the missing ward.
					 if(spinner2.getSelectedItemPosition()>0)
						 blk_cd_or_distward= Integer.parseInt(resultarr[0]);
				}
				if(servicename.equals("KSHETRA PANCHAYAT"))
				{
					String selecteditem = spinner3.getSelectedItem().toString();
					// Only the leading number of a "number-name" item is kept. For example,
					// "3-Name" gives 3.
					String resultarr[] = SplitUsingTokenizer(selecteditem,"-");
					blk_ward_panchayat=Integer.parseInt(resultarr[0]);
							
					selecteditem = spinner2.getSelectedItem().toString();
					resultarr = SplitUsingTokenizer(selecteditem,"-");
					blk_cd_or_distward=Integer.parseInt(resultarr[0]);
				}
				if(servicename.equals("GRAM PANCHAYAT"))
				{
					String selecteditem = spinner3.getSelectedItem().toString();
					String resultarr[] = SplitUsingTokenizer(selecteditem,"-");
					blk_ward_panchayat=Integer.parseInt(resultarr[0]);
					// For GRAM PANCHAYAT, the block's position is used only for the zero check.
					// The query itself uses blockno.
					blk_cd_or_distward= spinner2.getSelectedItemPosition();
				}

		      tv = (TextView) findViewById(R.id.result_view);
			  activity = (Activity) mContext;
			  
			  // The checks run in selection order: district first, then ward or block, then block
			  // ward or panchayat. Only the first missing choice is reported, and the query runs
			  // only when every check passes.
			  if (dist_cd==0)
	  	      {
	  	        Toast.makeText(getBaseContext(), "PLZ SELECT DISTRCIT", Toast.LENGTH_LONG).show();
	  	      }
			  else if((blk_cd_or_distward==0)&&(servicename.equals("ZILA PANCHAYAT")))
			  {
				  Toast.makeText(getBaseContext(), "PLZ SELECT DISTRICT WARD NO", Toast.LENGTH_LONG).show();
			  }
			  else if((blk_cd_or_distward==0))
	  	      {
	  	        Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK NAME", Toast.LENGTH_LONG).show();
	  	      }
			  else if(blk_ward_panchayat==0 && servicename.equals("KSHETRA PANCHAYAT"))
			  	  {
			  	        Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK WARD NO", Toast.LENGTH_LONG).show();
			  	  }
			  else if(blk_ward_panchayat==0 && servicename.equals("GRAM PANCHAYAT"))
			  	  {
			  	        Toast.makeText(getBaseContext(), "PLZ SELECT PANCHAYAT NAME", Toast.LENGTH_LONG).show();
			  	  }
			  else 
			  {
			  
					// The SQL is built by string concatenation, so each value is written as text
					// inside quotes.
					String  distc=String.valueOf(dist_cd).trim();
					String  panchayat_cd=String.valueOf(blk_ward_panchayat).trim();
					
					String query_candidate="";
					String resultdesc="";
					if(servicename.equals("ZILA PANCHAYAT"))
					{
						String wardno=String.valueOf(blk_cd_or_distward).trim();
						query_candidate="SELECT CANDNAME,FATHNAME,CANDSYM,SEX from DISTRICTCAND where DISTID = '"+distc+"' and DISTWARD = '"+wardno+"'";
						resultdesc = "DISTRICT: " +spinner1.getSelectedItem().toString() + "\n" +
						"DIST WARD: " + spinner2.getSelectedItem().toString();
						System.out.println("query="+query_candidate);
					}
					else if(servicename.equals("KSHETRA PANCHAYAT"))
					{
						// blockno is the field last set by addItemsOnCombo3_blkward_latest when
						// spinner2 changed. It is not taken from the number parsed out of
						// spinner2's text above.
						query_candidate="SELECT CANDNAME,FATHNAME,CANDSYM,SEX from BLOCK_CAND where DISTID='"+dist_cd+"' AND BLOCKID='"+blockno+"' AND BLOCKWARD='"+panchayat_cd+"'";
						resultdesc = "DISTRICT: " +spinner1.getSelectedItem().toString() + "\n" +
						"BLOCK NAME: " + spinner2.getSelectedItem().toString() + "\n" +
						"BLOCK WARD: " + spinner3.getSelectedItem().toString();
					}
					else
					{
						query_candidate="SELECT CANDNAME,FATHNAME,CANDSYM,SEX from PANCHAYATPRADHAN where DISTID='"+dist_cd+"' AND BLOCKID='"+blockno+"' AND PANID='"+panchayat_cd+"'";
						resultdesc = "DISTRICT: " +spinner1.getSelectedItem().toString() + "\n" +
						"BLOCK NAME: " + spinner2.getSelectedItem().toString() + "\n" +
						"PANCHAYAT NAME: " + spinner3.getSelectedItem().toString();
					}
					// imageArry is replaced by getT1's result below. Clearing both lists here
					// keeps rows from an earlier search out of the new list if the query throws
					// before display.
					imageArry.clear();
					list2.clear();
					try
					 {
						list2.clear();
						dh.openDataBase();
						
						System.out.println("QUERY="+query_candidate);
						// The database is opened only for this query and closed right after it.
						imageArry=dh.getT1(query_candidate,"1","1");
						dh.close();
						
						System.out.println("Size of arraylist"+imageArry.size());
					
						// Both lists are copied to arrays because CustomArrayAdapter takes arrays.
						// Row text comes from imageArry and images come from list2, so the two
						// should line up by index.
						int x = imageArry.size();
						String[] appArray= imageArry.toArray(new String[x]);
						int y = list2.size();
						
						Integer[] imagearr = list2.toArray(new Integer[y]);
						
						tv.setText(resultdesc);
						display(appArray,imagearr);	
						
					}
					
					
					catch(Exception ex)
			    	{
			    		// A failure is only printed, so the list keeps whatever adapter it had
			    		// before.
			    		System.out.println("Exception"+ ex.getMessage());
			    	}
			  }
		    }	
		});
		
	
		// Choosing a district reloads spinner2 from the database. Position 0 only shows a toast
		// and leaves spinner2 as it was.
		spinner1.setOnItemSelectedListener(
	     new AdapterView.OnItemSelectedListener() {

	       @Override
	       public void onItemSelected(AdapterView<?> parentView,
	         View selectedItemView, int position, long id) {
	    	   
	    	   if(position==0)
	  	      {
	  	        Toast.makeText(getBaseContext(), "SELECT DISTRICT", Toast.LENGTH_LONG).show();
	  	      }
	    	   else
	    	   {
	    		   // The spinner position is passed on as the district code, the same convention
	    		   // the search button uses.
	    		   if (servicename.equals("ZILA PANCHAYAT"))
	    			    addItemsOnCombo2_wardno_latest(position);
	    		   else
	    			    addItemsOnCombo2_block_latest(position);
	    	   }
	       }

	       @Override
	       public void onNothingSelected(AdapterView<?> parentView) {
	       }

	     });
		
		spinner2.setOnItemSelectedListener(
			      new AdapterView.OnItemSelectedListener() {

			        @Override
			        public void onItemSelected(AdapterView<?> parentView,
			          View selectedItemView, int position, long id) {
			        	
			        	  // Ward numbers (ZILA PANCHAYAT) need no third spinner, so only the other
			        	  // two services fill spinner3 here.
			        	  // Rows stay from an earlier district when spinner1 goes back to its prompt, so
			        	  // they load nothing until a district is chosen again.
			        	  if(position==0 || spinner1.getSelectedItemPosition()==0)
			  	      {
			  	        Toast.makeText(getBaseContext(), spinner1.getSelectedItemPosition()==0 ? "SELECT DISTRICT"
			  	        		: servicename.equals("ZILA PANCHAYAT") ? "SELECT DISTRICT WARD NO" : "SELECT BLOCK NAME", Toast.LENGTH_LONG).show();
			  	      }
			        	   else
			        	   {
			        		   if (servicename.equals("KSHETRA PANCHAYAT"))
			        		       addItemsOnCombo3_blkward_latest(position);
			        		   if (servicename.equals("GRAM PANCHAYAT"))
			        			   addItemsOnCombo3_panchayat_latest(position);
			        	   }
			        }

			        @Override
			        public void onNothingSelected(AdapterView<?> parentView) {
			        }

			      });


		 
	 }
	 
	 /**
	  * Each search installs a new adapter, which replaces the list contents. The local adapter1
	  * shadows the field of the same name, so the field is not updated here.
	  */
	 public void display(String[] appArray,Integer[] imagearr)
	 {
		 CustomArrayAdapter adapter1 = new CustomArrayAdapter(context, appArray,imagearr);
		  setListAdapter(adapter1);
	 }
	 
	 /**
	  * Copies dist_hindi into the list unchanged, so its first entry is the one treated as "no
	  * district" at position 0.
	  */
	 public void addItemsOnDistrictCombo() {

			spinner1 = (Spinner) findViewById(R.id.spinner1);

			List<String> list = new ArrayList<String>();
			
			String sub[];
				sub = PanchayatArrayEnglish.dist_hindi;
					
					
					for (int i=0;i<sub.length;i++)
						list.add(sub[i]);
			

			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner1.setAdapter(dataAdapter);

		}
	 
	 public void addItemsOnCombo2_block(int position) {

			spinner2 = (Spinner) findViewById(R.id.spinner2);

			List<String> list = new ArrayList<String>();
			
			String sub[];
			
				// Minus one because spinner1 position 0 is the prompt. District position 1 reads
				// array_blocknames[0].
				sub = PanchayatArrayEnglish.array_blocknames[position-1];
					
					
				// Added before the names so that spinner2 position p shows sub[p-1], and position
				// 0 reads as "nothing chosen".
				list.add("ब्लॉक चुनिये");
					
				for (int i=0;i<sub.length;i++)
					list.add(sub[i]);
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2.setAdapter(dataAdapter);
		
		}
	 
	 // fills the block names of the district from the database
	 public void addItemsOnCombo2_block_latest(int position) {

			spinner2 = (Spinner) findViewById(R.id.spinner2);

			dh.openDataBase();

			// The district position, turned into a string, is the key for the block lookup.
			List<String> list = dh.getBlockNo(String.valueOf(position));
				
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2.setAdapter(dataAdapter);
		
		}
	 
	 public void addItemsOnCombo2_wardno(int position) {

			spinner2 = (Spinner) findViewById(R.id.spinner2);

			List<String> list1 = new ArrayList<String>();
			
			int sub[];
			
				sub = PanchayatArrayEnglish.noofdistwart;
				// Ward numbers run from 1 to the district's count. For example, a count of 3 gives
				// [prompt, "1", "2", "3"], so each position equals its ward number.
				int noofward = sub[position-1];
						
				list1.add("जिला वार्ड चुनिये");
					
				for (int i=1;i<=noofward;i++)
					list1.add(String.valueOf(i));

			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list1);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2.setAdapter(dataAdapter);
		
		}
	 
	 
	 /**
	  * Database counterpart of addItemsOnCombo2_wardno. The rows come from getdistwardNo keyed by
	  * the district position, and the search parses the number before "&&" in the chosen row.
	  */
	 public void addItemsOnCombo2_wardno_latest(int position) {

			spinner2 = (Spinner) findViewById(R.id.spinner2);

			dh.openDataBase();
			List<String> list1 = dh.getdistwardNo(String.valueOf(position));
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list1);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2.setAdapter(dataAdapter);
		
	 }
	 
	 /**
	  * Running block number across all districts. It is written by the spinner2 callbacks and read
	  * by the search query, so it reflects the last block chosen.
	  */
	 int blockno; 
	 public void addItemsOnCombo3_blkward(int position1) {

			spinner3 = (Spinner) findViewById(R.id.spinner3);

			int distpos = spinner1.getSelectedItemPosition();
			int position2 = spinner2.getSelectedItemPosition();

			List<String> list1 = new ArrayList<String>();
			
			int sub1[];
			
			sub1 = PanchayatArrayEnglish.noofblock_district;
			
			
			// For example, a noofblock_district entry of 10 and spinner2 position 2 give blockno
			// 12.
			blockno = sub1[distpos-1]+position2;

			
			list1.add("ब्लॉक वार्ड चुनिये");
					
			int sub[];
			sub = PanchayatArrayEnglish.noofblkward;
			
				// noofblkward is indexed from zero by the running block number, so blockno 12
				// reads entry 11.
				int noofward = sub[blockno-1];
						System.out.println("no of ward"+noofward);

				for (int i=1;i<=noofward;i++)
					list1.add(String.valueOf(i));

			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list1);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner3.setAdapter(dataAdapter);
		
		}
	 
	 public void addItemsOnCombo3_blkward_latest(int position1) {

			spinner3 = (Spinner) findViewById(R.id.spinner3);

			int distpos = spinner1.getSelectedItemPosition();
			int position2 = spinner2.getSelectedItemPosition();
			int sub1[];
			
			sub1 = PanchayatArrayEnglish.noofblock_district;
			
			// blockno is a running block number across all districts: the entry of
			// noofblock_district for this district is added to the block's position in spinner2.
			// For example, an entry of 10 and the second block (position 2, since position 0 is
			// the prompt) give 12. distpos must be at least 1, or the index is -1 and this throws.
			blockno = sub1[distpos-1]+position2;
			dh.openDataBase();

			
			// The block wards are looked up by district position and running block number, the
			// same pair the KSHETRA PANCHAYAT query filters on.
			List<String> list1 = dh.getBlockwardNo(String.valueOf(distpos),String.valueOf(blockno));
				
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list1);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner3.setAdapter(dataAdapter);
		
		}
	
	 
	 public void addItemsOnCombo3_panchayat(int position) {
			
		 
		 	int distpos = spinner1.getSelectedItemPosition();
			int position2 = spinner2.getSelectedItemPosition();

			int sub1[];
			
			sub1 = PanchayatArrayEnglish.noofblock_district;
			
			blockno = sub1[distpos-1]+position2;
			
			spinner3 = (Spinner) findViewById(R.id.spinner3);

			List<String> list = new ArrayList<String>();
			
			String sub[];
			
				// Unlike noofblkward in addItemsOnCombo3_blkward, array_panchayat is indexed by
				// blockno itself, with no minus one.
				sub = PanchayatArrayEnglish.array_panchayat[blockno];
					
					
				list.add("पंचायत चुनिये");
					
				for (int i=0;i<sub.length;i++)
					list.add(sub[i]);
			
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner3.setAdapter(dataAdapter);
		
		}
	 
	 public void addItemsOnCombo3_panchayat_latest(int position) {
			
		 
		 	int distpos = spinner1.getSelectedItemPosition();
			int position2 = spinner2.getSelectedItemPosition();

			int sub1[];
			
			sub1 = PanchayatArrayEnglish.noofblock_district;
			
			// Same derivation as in addItemsOnCombo3_blkward_latest. It also stores the block for
			// the GRAM PANCHAYAT query, which filters on BLOCKID and PANID.
			blockno = sub1[distpos-1]+position2;
			
			spinner3 = (Spinner) findViewById(R.id.spinner3);

			dh.openDataBase();

			// Panchayats are keyed by district position and running block number. The search reads
			// the number before "-" in the chosen row as PANID.
			List<String> list = dh.getPanchayat(String.valueOf(distpos),String.valueOf(blockno));
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner3.setAdapter(dataAdapter);
		
		}


	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	  // Inflate the menu; this adds items to the action bar if it is present.
	  getMenuInflater().inflate(R.menu.main, menu);
	  // Returning true lets the inflated menu be shown.
	  return true;
	 }
	 
	 // Background web service task

	    public class AccessWebServiceTask extends AsyncTask<String, Void, String> {

	     protected void background_FunctionCall(){


	     }

	        /**
	         * Runs on a worker thread, so the blocking SOAP call stays off the UI thread. Only the
	         * district comes from the execute arguments; the block and panchayat come from the
	         * blkcd and pancd fields.
	         */
	        @Override
	        protected String doInBackground(String... p) {
				
				String result = soaprequest_panchayatResult_pradhan(p[0],blkcd,pancd);
	            
	            return result;
	        }

	        @Override
	        protected void onPostExecute(String result) {
	        	 // onPostExecute runs on the UI thread, so the toast and the adapter change can be
	        	 // made here. The raw reply is shown whatever it says, including the error texts
	        	 // from the SOAP helper.
	        	 Toast.makeText(getBaseContext(), result, Toast.LENGTH_LONG).show();
	        	  
	        	 // The reply is trimmed before comparing, so surrounding whitespace does not hide
	        	 // "success" or "failure". Any other text leaves the list unchanged.
	        	 if(result.trim().equals("success"))
	     		{
	        	     CustomArrayAdapter adapter = new CustomArrayAdapter(activity, presidents, imageIDs);
	     			 setListAdapter(adapter);
	        		
	     		}
	     		else if(result.trim().equals("failure"))
	     		{
	      		
	     		}

	    	  
	        }
	    }
	    
}

/*
 * Lets the user narrow a choice down through chained spinners (district, then district ward,
 * block, block ward or panchayat) and lists the candidates stored for that choice. The "service"
 * extra decides the layout and which chain applies. Choosing a district fills the second spinner,
 * and choosing a row there fills the third, which also sets blockno. The search button checks each
 * spinner is past its prompt row, builds a SELECT for the matching table, runs it through
 * DataBaseHelper and hands the returned names and the shared list2 to CustomArrayAdapter via
 * display. A separate AsyncTask sends a SOAP GetStatus call and shows its reply.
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

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Search5 extends ListActivity {
    
	 List<String> list= new ArrayList<String>();
	 /**
	  * Static, so it is shared by every instance of the activity; the search clears it before the
	  * query and turns whatever it holds afterwards into the image array passed to display.
	  */
	 public static List<Integer> list2 = new ArrayList<Integer>();
	 List<Integer> list1= new ArrayList<Integer>();
	 /**
	  * Opened and closed around each search in the click handler rather than held open.
	  */
	 DataBaseHelper dh = new DataBaseHelper(this);
	 ArrayList<String> imageArry= new ArrayList<String>();
	 private static Context mContext;
	 private String appname;
		
	 private Spinner spinner1;
		private Spinner spinner2;
		private Spinner spinner3;
		private TextView combo,combo2,combo3;
		/**
		 * presidents and imageIDs1 each have one entry, while presidents1 and imageIDs each have
		 * eleven, so each name array goes to CustomArrayAdapter with an image array of the same
		 * length.
		 */
		String[] presidents = new String[]{
				""};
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
				String[] presidents1 = new String[]{
					    "Sample Candidate",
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
					Integer[] imageIDs1 = {
							R.drawable.search1};	
			
	@Override
	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    // The activity needs a "service" extra; it is trimmed here because it is later compared
    // exactly against "ZILA PANCHAYAT", "AREA PANCHAYAT" and "GRAM PANCHAYAT".
    servicename=getIntent().getExtras().getString("service").trim();
    setTitle(servicename);
    list.clear();
    if(servicename.equals("ZILA PANCHAYAT"))
    {
    	
    setContentView(R.layout.activity_district);
    context = this;
    
    }
    else
    {
    	// Area and gram panchayat share one layout with a third spinner; only the label above that
    	// spinner differs.
    	setContentView(R.layout.activity_blk_panch);
    
    combo= (TextView) findViewById(R.id.combo3);
    if(servicename.equals("AREA PANCHAYAT"))
    {
    	combo.setText("SELECT BLOCK WARD NO");	
    
    }
    else
    {
    	combo.setText("SELECT PANCHAYAT NAME");
    }
    		
   }
   
   
    final Button searchbt = (Button) findViewById(R.id.button1);
	
	
    
    spinner1 = (Spinner) findViewById(R.id.spinner1);
   
    spinner2 = (Spinner) findViewById(R.id.spinner2);
    spinner3 = (Spinner) findViewById(R.id.spinner3);
 
	// Only the district spinner is filled up front; the second and third are filled by the
	// selection listeners below.
	addItemsOnDistrictCombo();
    
 		
   searchbt.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				
			int dist_cd=spinner1.getSelectedItemPosition();
			int blk_cd_or_distward=spinner2.getSelectedItemPosition();
				// Stays 0 for ZILA PANCHAYAT, whose layout has no third spinner to read, so that
				// service skips both the preview lists below and the third-spinner checks.
				int blk_ward_panchayat = 0;
				if(! servicename.equals("ZILA PANCHAYAT")){
					
				blk_ward_panchayat=spinner3.getSelectedItemPosition();
				}
				// This runs before validation: third-spinner row 1 or 2 shows one of the fixed
				// name lists, and a successful search later replaces it through display.
				if(blk_ward_panchayat==1)
				{
			CustomArrayAdapter adapter1 = new CustomArrayAdapter(context, presidents1, imageIDs);
			setListAdapter(adapter1);	
				}
				if(blk_ward_panchayat==2)
				{
			CustomArrayAdapter adapter1 = new CustomArrayAdapter(context, presidents, imageIDs1);
						setListAdapter(adapter1);	
					}
				tv = (TextView) findViewById(R.id.result_view);	
				 activity=(Activity)mContext;
				 
				// Position 0 of each spinner is its prompt row, so the checks go district, second
				// spinner, third spinner and stop at the first one still on its prompt.
				if(dist_cd==0)
				{
					Toast.makeText(getBaseContext(), "PLZ SELECT DISTRCIT", Toast.LENGTH_LONG).show();
					
				}
			
				else if(blk_cd_or_distward==0 && servicename.equals("ZILA PANCHAYAT") )
				{
					Toast.makeText(getBaseContext(), "PLZ SELECT DISTRICT WARD NO", Toast.LENGTH_LONG).show();
					
					
				}
				else if(blk_cd_or_distward==0)
				{
					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK NAME", Toast.LENGTH_LONG).show();
					
				}
				else if( blk_ward_panchayat==0  && servicename.equals("AREA PANCHAYAT"))
				{
					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK WARD NO", Toast.LENGTH_LONG).show();
				}
				else if(blk_ward_panchayat==0 && servicename.equals("GRAM PANCHAYAT"))		
				{
					Toast.makeText(getBaseContext(), "PLZ SELECT PANCHAYAT NAME", Toast.LENGTH_LONG).show();
				}
				else
				{
					
				String query="",resultdesc="";

				// Spinner positions are used directly as codes: with the prompt at 0, district row
				// 3 becomes DISTID '3', and ward row 5, labelled "5", becomes DISTWARD '5'.
				String distc= String.valueOf(dist_cd).trim();
				String ward;
				String panchayat_cd=String.valueOf(blk_ward_panchayat).trim();
				if(servicename.equals("ZILA PANCHAYAT"))
				{
					ward= String.valueOf(blk_cd_or_distward).trim();
					query="SELECT CANDNAME,FATHNAME,CANDSYM from DISTRICTCAND where DISTID = '"+distc+"' and DISTWARD = '"+ward+"'";
					 resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+"\nDIST WARD: "+spinner2.getSelectedItem().toString();
					 System.out.println("query=" +query);
				}
				else if(servicename.equals("AREA PANCHAYAT"))
				{
					// blockno comes from the last spinner2 selection via addItemsOnCombo3_blkward,
					// not from spinner2's position at this point.
					query="SELECT CANDNAME,FATHNAME,CANDSYM from BLOCK_CAND where DISTID='"+distc+"' AND BLOCKID='"+blockno+
					"' AND BLOCKWARD='"+panchayat_cd+"'" ;
					 resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+
						"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nBLOCK WARD: "+spinner3.getSelectedItem().toString();
									
				}
				else
				{
					// Any service other than ZILA or AREA ends here, including one that matches
					// none of the names, since the blk_ward_panchayat==0 checks only stop AREA and
					// GRAM.
					query="SELECT CANDNAME,FATHNAME,CANDSYM from PANCHAYATPRADHAN where DISTID='"+distc+"' AND BLOCKID='"+blockno+
							"' AND PANID='"+panchayat_cd+"'" ;
							 resultdesc="DISTRICT: "+spinner1.getSelectedItem().toString()+"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nPANCHAYAT NAME: "+spinner3.getSelectedItem().toString();
				
				}
	
				imageArry.clear();
				list2.clear();
				try {
					
	            	list2.clear();
					dh.openDataBase();
					
	            	System.out.println("QUERY="+query);
	            	// list2 was cleared just before this call, so the image array built below
	            	// holds only what is in list2 after it.
	            	imageArry =dh.getT1(query,"1","1");
					dh.close();
					
            	System.out.println("Size of arraylist"+imageArry.size());
            	
            	
            	int x = imageArry.size();
            	String[] appArray = new String[x];
            	appArray = imageArry.toArray(appArray);
            	int y=list2.size();
            	Integer[] imagearr= new Integer[y];
            	imagearr = list2.toArray(imagearr);
            	// The description is set only after the query succeeds; an exception leaves both
            	// the label and the list as they were.
            	tv.setText(resultdesc);  
            	display(appArray,imagearr);
            	
				} 
				catch(Exception e)
				{
					System.out.println("Exception"+e.getMessage());
				}
				

			}
		}
		});
   
   spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		
		@Override
		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) 
		{	
			
			
			 // Row 0 is the prompt; selecting it leaves spinner2 untouched.
			 if(position==0)	 
			   {
				   Toast.makeText(getBaseContext(),"SELECT DISTRICT", Toast.LENGTH_LONG).show(); 
			   }
			 else if(servicename.equals("ZILA PANCHAYAT"))
			 {
			 // ZILA gets numbered district wards in spinner2; every other service gets that
			 // district's blocks.
			 addItemsOnCombo2_wardno(position);
			 }
			 else
			 {
			
				 addItemsOnCombo2_block(position);
			 }
			   
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	});
   
   spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    @Override
	    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
	    	// Rows stay from an earlier district when spinner1 goes back to its prompt, so they load
	    	// nothing until a district is chosen again.
	    	if (position==0 || spinner1.getSelectedItemPosition()==0)	 
			   {
				   Toast.makeText(getBaseContext(),spinner1.getSelectedItemPosition()==0 ? "SELECT DISTRICT"
						   : servicename.equals("ZILA PANCHAYAT") ? "SELECT DISTRICT WARD NO" : "SELECT BLOCK NAME", Toast.LENGTH_LONG).show(); 
			   }
	    	else
	    	{
	    		// Neither branch runs for ZILA PANCHAYAT, whose ward choice in spinner2 is the
	    		// last step.
	    		if (servicename.equals("AREA PANCHAYAT"))
	    		{
	    			addItemsOnCombo3_blkward(position);
	    		}
	    		if(servicename.equals("GRAM PANCHAYAT"))
	    		{
	    		addItemsOnCombo3_panchayat(position);
	    		}
	    	}
	    	
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parentView) {
	    }

	});
   
  }
  
  
  
 
 
			public void display(String[] appArray,Integer[] imagearr) {
			
		
			// context is the activity itself, set in onCreate.
			CustomArrayAdapter adapter = new CustomArrayAdapter(context, appArray,imagearr);
		setListAdapter(adapter);
			}
			


			
				
			   TextView tv;
			   private Context context;
			    int blockno;
			    CustomImageAdapter adapter;
			    CustomArrayAdapter adapter1;
			    private String servicename;
			    private String appno;
			    
			    private String frm;
			    private String to;
			    private String amt;
			    private String ins;
			    private String fyr;
			  	Activity activity;

			 
			    /**
			     * Runs the SOAP call off the main thread, which Android requires for network
			     * access, and reports the reply back on the main thread; only urls[0] is sent.
			     */
			    public class AccessWebServiceTask extends AsyncTask<String, Void, String> {
			    	
			      @Override
			      protected String doInBackground(String...urls )
			      {
			    	return soaprequest_appstatus(urls[0]);
			
			      }

				protected void background_FunctionCall()
				{
					
				}
			    
			      @Override
			      protected void  onPostExecute(String result)
			      {
			    
			    	
			    	  Toast.makeText(getBaseContext(), result,
						          Toast.LENGTH_LONG).show();
								
								// On "success" it shows presidents with imageIDs using activity,
								// the field the search click assigns; "failure" and any other
								// reply only get the toast.
								if(result.trim().equals("success"))
					    	  {
					    		  CustomArrayAdapter adapter = new CustomArrayAdapter(activity, presidents,imageIDs);
					    		  setListAdapter(adapter);	
						    
					        	  
					    	  }
					    	  else if(result.trim().equals("failure"))
					    	  {
					    	  }
							
			      }
			    }

	 
		
				/**
				 * Adds no prompt row of its own, so whatever dist_hindi holds at index 0 sits at
				 * position 0, which both listeners and the search treat as no district chosen.
				 */
				public void addItemsOnDistrictCombo() {

					spinner1 = (Spinner) findViewById(R.id.spinner1);

					List<String> list = new ArrayList<String>();
					String[] sub=PanchayatArrayEnglish.dist_hindi;
					
					for(int i=0;i<sub.length;i++)
					{
					list.add(sub[i]);
					}

					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, list);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner1.setAdapter(dataAdapter);
					
				}
				
				public void addItemsOnCombo2_block(int position) {

					spinner2 = (Spinner) findViewById(R.id.spinner2);

					List<String> list = new ArrayList<String>();
					
					// Position 0 is the prompt, so district row n reads array_blocknames[n-1]; for
					// example, row 3 reads index 2.
					final String[] sub=PanchayatArrayEnglish.array_blocknames[position-1];			
					
					
					// The prompt at index 0 puts the k-th block of the district at row k, the
					// position later added into blockno.
					list.add("ब्लॉक चुनिये");
					
					for(int i=0;i<sub.length;i++)
					{
						list.add(sub[i]);
					}

					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, list);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter);
					
				}
				
				public void addItemsOnCombo2_wardno(int position1) {

					spinner2 = (Spinner) findViewById(R.id.spinner2);
					List<String> list1 = new ArrayList<String>();
					int[] sub=PanchayatArrayEnglish.noofdistwart;
				    // For example, a count of 4 gives the rows prompt, "1", "2", "3", "4", so each
				    // ward's row position equals its number, which the search relies on for
				    // DISTWARD.
				    int noofward=sub[position1-1];
					list1.add("जिला वार्ड चुनिये");
				    
					    for(int i=1;i<=noofward;i++)
					    {
					    list1.add(String.valueOf(i));
					    }
					    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, list1);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner2.setAdapter(dataAdapter);
					
				}
				
				/**
				 * The position argument is not read; both selections are taken from the spinners.
				 */
				public void addItemsOnCombo3_blkward(int position) {
					int position1;
					position1=spinner1.getSelectedItemPosition();
					int position2;
					position2=spinner2.getSelectedItemPosition();
					spinner3 = (Spinner) findViewById(R.id.spinner3);
					List<String> list1 = new ArrayList<String>();
					int[] sub1=PanchayatArrayEnglish.noofblock_district;
					// overall block number: blocks counted before this district plus the selected block
				    blockno=sub1[position1-1]+position2;
				    list1.add("ब्लॉक वार्ड चुनिये");
					int[] sub=PanchayatArrayEnglish.noofblkward;
					// Example: if noofblock_district[1] is 5 and block row 2 is chosen in district
					// row 2, blockno is 7 and the ward count comes from noofblkward[6].
					int noofward=sub[blockno-1];
				    System.out.println("no of ward"+noofward);
					    for(int i=1;i<=noofward;i++)
					    {
					    list1.add(String.valueOf(i));
					    }
					    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, list1);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner3.setAdapter(dataAdapter);
				}
				
				
				
				public void addItemsOnCombo3_panchayat(int position) {

					int position1=spinner1.getSelectedItemPosition();
					int position2=spinner2.getSelectedItemPosition();
					int[] sub1=PanchayatArrayEnglish.noofblock_district;
				    // Same blockno formula as for block wards, so a later search uses this value
				    // for BLOCKID.
				    blockno=sub1[position1-1]+position2;
				  		
					spinner3 = (Spinner) findViewById(R.id.spinner3);
					List<String> list = new ArrayList<String>();
					
					// Indexed by blockno itself, so blockno 7 reads array_panchayat[7]; panchayat
					// row k then gives PANID k.
					String[] sub=PanchayatArrayEnglish.array_panchayat[blockno];			
					
					
					list.add("पंचायत चुनिये");
					
					for(int i=0;i<sub.length;i++)
					{
					list.add(sub[i]);
					}

					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, list);
					dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner3.setAdapter(dataAdapter);
					
				}

				@Override
				public boolean onCreateOptionsMenu(Menu menu) {
					// Inflate the menu; this adds items to the action bar if it is present.
					getMenuInflater().inflate(R.menu.main, menu);
					return true;
				}
				
				/**
				 * Sends u as the com_id parameter of a SOAP 1.1 GetStatus call and returns the
				 * response text, or a message string on failure, so the caller gets a string to
				 * show in every case. It blocks for up to the timeout, which is why it is called
				 * from doInBackground.
				 */
				private String soaprequest_appstatus(String u)
				{
					
					
							
							 final String NAMESPACE = "http://tempuri.org/"; 
								final String METHOD_NAME = "GetStatus";  
								   final String SOAP_ACTION = "http://tempuri.org/GetStatus";  
							   final String URL = "http://staging.service.example/demo/service.asmx";  
							  
							   SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);  
							     
							   // create PropertyInfo object  
							   PropertyInfo quotesProperty = new PropertyInfo();  
							   quotesProperty.setName("com_id");  
							   quotesProperty.setValue(u); 
							   
							   quotesProperty.setType(String.class);  
							   request.addProperty(quotesProperty);  
							   SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);  
								// dotNet makes ksoap2 qualify parameters with the namespace in the
								// form ASP.NET services expect.
								envelope.dotNet = true;  
								
								envelope.setOutputSoapObject(request);  
								

						 
						   // The timeout is in milliseconds, so 120*1000 is two minutes.
						   HttpTransportSE httpRequest = new HttpTransportSE(URL,120*1000);  
						   String result = "";
						   try {
						   httpRequest.call(SOAP_ACTION, envelope); 
								     result = envelope.getResponse().toString();
								}
								catch (UnknownHostException e) {
									// Only an unresolvable host is reported as a connectivity
									// problem; every other failure, including a null response,
									// comes back as the invalid-id message.
									result = "Check Internet Connectivity";
					   				e.printStackTrace();
					   			}
								catch (Exception e) {
									result="Invalid Application Id";
					   				e.printStackTrace();
					   			}
						   return result;
				}
}

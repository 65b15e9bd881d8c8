/*
 * Lets the user narrow a search through up to three cascading spinners (district, then district
 * ward or block, then block ward or panchayat) according to the "service" extra in the starting
 * intent, then runs a local SQL query and shows the rows in the activity's list. Choosing in
 * spinner1 fills spinner2, and choosing in spinner2 fills spinner3 and sets the shared blockno
 * field. The search button's handler reads that field, so for block-level services spinner2 must
 * be chosen before searching. Two SOAP helpers and an AsyncTask that calls one of them sit beside
 * the spinner and database code.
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

public class Search2 extends ListActivity {
	private Spinner spinner1, spinner2, spinner3;
	private Context context;
	TextView tv;
	private String ins, distcd, distward, blkcd, pancd, appno, appname, frm, to, fyr, amt;
	private TextView combo, combo2, combo3;
	List<String> list = new ArrayList<String>();

	List<Integer> list1 = new ArrayList<Integer>();
	private static Context mContext;
	Activity activity;

	private String servicename;
	CustomImageAdapter adapter;
	CustomArrayAdapter adapter1;
	/**
	 * Built at field initialisation with this activity; the spinner fillers and the search handler
	 * open it before each query.
	 */
	DataBaseHelper dh = new DataBaseHelper(this);
	ArrayList<String> imageArry = new ArrayList<String>();

	/**
	 * Eleven identical icons that AccessWebServiceTask pairs with the presidents array when a web
	 * call reports success.
	 */
	public Integer[] imageIDs = { R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1,
			 R.drawable.search1,
			R.drawable.search1, R.drawable.search1, R.drawable.search1,
			R.drawable.search1, R.drawable.search1 };

	String[] presidents = {"" };
	Integer[] imageIDs1 = { R.drawable.search1 };

	String[] presidents1 = { "Sample Name", "John F. Kennedy",
			"Lyndon B. Johnson", "Richard Nixon", "Gerald Ford", "Jimmy Carter",
			"Ronald Reagan", "George H. W. Bush", "Bill Clinton",
			"George W. Bush", "Barack Obama" };

	/**
	 * Set whenever spinner3 is filled from a spinner2 choice, and later used as the BLOCKID
	 * literal in the block-ward and panchayat queries.
	 */
	int blockno;

	/**
	 * Static, so every instance of this activity shares one list; the search handler clears it
	 * before querying and turns it into the image array passed to display.
	 */
	public static List<Integer> list2 = new ArrayList<Integer>(); // total no of
																	// images
																	// to add
	
	public static String[] SplitUsingTokenizer( String Subject, String Delimiters )
	{
		// Splits on any single character found in Delimiters, not on the whole string, so "&&"
		// behaves like "&"; for example "5&&A" gives {"5", "A"} and "12-X" split on "-" gives
		// {"12", "X"}. Empty tokens are skipped, and an empty Subject yields an empty array.
		StringTokenizer StrTkn = new StringTokenizer( Subject, Delimiters );

		// The capacity is only a sizing hint; the list still grows if needed.
		ArrayList<String> ArrLis = new ArrayList<String>( Subject.length() ); // initial capacity
		while ( StrTkn.hasMoreTokens() )
		{
			ArrLis.add( StrTkn.nextToken() );
		}
		// Passing a zero-length array lets toArray allocate one of the exact size.
		return ArrLis.toArray( new String[0] );
	}
	
	/**
	 * Sends one SOAP 1.1 call with a single string parameter com_id and returns the response text,
	 * or a fixed message when the call fails, so callers get a string in every case and must tell
	 * errors apart by their text.
	 */
	private String soaprequest_appstatus( String u )
	{
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = "GetStatus";
		String SOAP_ACTION = "http://tempuri.org/GetStatus";
		String URL = "http://staging.samadhan.example/demosamadhan/service.asmx";

		SoapObject request = new SoapObject( NAMESPACE, METHOD_NAME );

		PropertyInfo quotesProperty = new PropertyInfo();
		// Set Name
		quotesProperty.setName( "com_id" );
		// Set Value
		quotesProperty.setValue( u );
		// Set dataType
		quotesProperty.setType( String.class );
		// Add the property to request object
		request.addProperty( quotesProperty );

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope( SoapEnvelope.VER11 );
		// The dotNet flag makes ksoap2 serialise the request in the style ASP.NET web services
		// expect.
		envelope.dotNet = true;
		envelope.setOutputSoapObject( request );

		// The second argument is the timeout in milliseconds, here two minutes.
		HttpTransportSE httpRequest = new HttpTransportSE( URL, 120000 );

		String result;

		try
		{
			httpRequest.call( SOAP_ACTION, envelope );
			result = envelope.getResponse().toString();
		}
		catch ( UnknownHostException e )
		{
			// A host that cannot be resolved is reported as a connectivity problem; this catch
			// must stay before the general one because it is the narrower type.
			result = "Check Internet Connectivity";

			e.printStackTrace();
		}
		catch ( Exception e )
		{
			// Any other failure, including a fault or an empty response, ends up here with this
			// fixed text.
			result = "Invalid Application Id";
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same request pattern as the status call, but with three string parameters sent in the order
	 * dist_cd, block_cd, pan_cd.
	 */
	private String soaprequest_panchayatResult_pradhan( String dist, String blk, String pan )
	{
		String NAMESPACE = "http://panchayat.nic.ua/";

		String METHOD_NAME = "getPradhanCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getPradhanCand";
		String URL = "http://10.129.11.55/panchayat/Panchelection.asmx";

		SoapObject request = new SoapObject( NAMESPACE, METHOD_NAME );

		PropertyInfo quotesProperty = new PropertyInfo();

		quotesProperty.setName( "dist_cd" );
		quotesProperty.setValue( dist );
		quotesProperty.setType( String.class );
		request.addProperty( quotesProperty );

		// A new PropertyInfo is made for each parameter rather than reusing one object, so each
		// added property keeps its own name and value.
		quotesProperty = new PropertyInfo();
		quotesProperty.setName( "block_cd" );
		quotesProperty.setValue( blk );
		quotesProperty.setType( String.class );
		request.addProperty( quotesProperty );

		quotesProperty = new PropertyInfo();
		quotesProperty.setName( "pan_cd" );
		quotesProperty.setValue( pan );
		quotesProperty.setType( String.class );
		request.addProperty( quotesProperty );

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope( SoapEnvelope.VER11 );
		envelope.dotNet = true;
		envelope.setOutputSoapObject( request );

		HttpTransportSE httpRequest = new HttpTransportSE( URL, 120000 );

		String result;
		try
		{

			httpRequest.call( SOAP_ACTION, envelope );
			result = envelope.getResponse().toString();

			System.out.println("result from web" + result);
		}
		catch ( UnknownHostException e )
		{
			result = "Check Internet Connectivity";

			e.printStackTrace();
		}
		catch ( Exception e )
		{
			// Unlike the status call, other failures return a generic error text.
			result = "SOME ERROR OCCURED";
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		
		super.onCreate( savedInstanceState );
		context = this;
		
		// The "service" extra is required; its trimmed value chooses the layout, the spinner
		// labels, the validation and the table that is queried.
		servicename =  getIntent().getExtras().getString("service").trim();
		setTitle(servicename);
		list.clear();
		
		// The district-level service uses its own layout, while the other two share one layout
		// whose third label is retitled below.
		if (servicename.equals("ZILA PANCHAYAT"))
		{
			setContentView( R.layout.activity_district );
			context = this;
		
		}
		else
		{
			setContentView( R.layout.activity_blk_panch );
			combo = (TextView)findViewById(R.id.combo3);
			if (servicename.equals("KSHETRA PANCHAYAT"))
			{
				combo.setText("SELECT BLOCK WARD NO");
			}
			else
			{
				combo.setText("SELECT PANCHAYAT NAME");	
			}
			
		
		}
		
		final Button searchbt = (Button) findViewById( R.id.button1 );
		spinner1 = (Spinner) findViewById( R.id.spinner1 );
		spinner2 = (Spinner) findViewById( R.id.spinner2 );
		spinner3 = (Spinner) findViewById( R.id.spinner3 );
	
		// Only spinner1 is filled here; spinner2 and spinner3 are filled later by the selection
		// listeners.
		addItemsOnDistrictCombo();
		
		
		searchbt.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v )
			{
				int blk_cd_or_distward = 0;
				int blk_ward_panchayat = 0;
				// Position 0 of each spinner is treated as "nothing chosen", so the position
				// doubles as the district id.
				int dist_cd = spinner1.getSelectedItemPosition();
				String selecteditem;
				String[] resultarr;
				
				if (servicename.equals("ZILA PANCHAYAT"))
					
				{
				selecteditem = spinner2.getSelectedItem().toString();
				// For the district service a spinner2 item is read as a ward code before the first
				// "&" character; with the prompt selected, position 0 leaves the ward at 0.
				resultarr = SplitUsingTokenizer(selecteditem, "&&");
				if (spinner2.getSelectedItemPosition() > 0)
				{
					blk_cd_or_distward = Integer.parseInt(resultarr[0]);
				}
				}
				
				if (servicename.equals("KSHETRA PANCHAYAT"))
				{
					selecteditem = spinner3.getSelectedItem().toString();
					// For block wards both spinner items are read as "number-text", and only the
					// part before the first "-" is parsed.
					blk_ward_panchayat = Integer.parseInt(SplitUsingTokenizer(selecteditem, "-")[0]);
					
					selecteditem = spinner2.getSelectedItem().toString();
					blk_cd_or_distward = Integer.parseInt(SplitUsingTokenizer(selecteditem, "-")[0]);
					
				
				}
				
				if(servicename.equals("GRAM PANCHAYAT"))
					
				{
						selecteditem = spinner3.getSelectedItem().toString();
						blk_ward_panchayat = Integer.parseInt(SplitUsingTokenizer(selecteditem, "-")[0]);
						
						// For panchayats the spinner2 position is used only to check that a block
						// was chosen; the query takes the block from blockno.
						blk_cd_or_distward = spinner2.getSelectedItemPosition();
				}
				

				tv = (TextView) findViewById( R.id.result_view );
				activity = (Activity) mContext;

				// Checks run from the top selection down, and only the first missing choice is
				// reported.
				if ( dist_cd == 0 )
				{
					Toast.makeText( getBaseContext(), "PLZ SELECT DISTRCIT",
							Toast.LENGTH_LONG ).show();

				}
				else
				{
					// With the district service a 0 here means no ward, so it is reported before
					// the shared block check, which would otherwise show the block message.
					if(blk_cd_or_distward==0 && servicename.equals("ZILA PANCHAYAT") )
					{
						Toast.makeText( getBaseContext(), "PLZ SELECT DISTRICT WARD NO",
								Toast.LENGTH_LONG ).show();
					}
						else
						{
					if ( blk_cd_or_distward == 0 )
					{
						Toast.makeText( getBaseContext(), "PLZ SELECT BLOCK NAME",
								Toast.LENGTH_LONG ).show();
					}
					else
					{
						if(blk_ward_panchayat==0 && servicename.equals("KSHETRA PANCHAYAT") )
						{
							Toast.makeText( getBaseContext(), "PLZ SELECT BLOCK WARD NO",
									Toast.LENGTH_LONG ).show();
						}
						else
						{
						// Reached only when the earlier checks pass, so for the panchayat service
						// only a 0 panchayat code is left to report.
						if(blk_ward_panchayat==0 && servicename.equals("GRAM PANCHAYAT") )
						{
							Toast.makeText( getBaseContext(), "PLZ SELECT PANCHAYAT NAME",
									Toast.LENGTH_LONG ).show();
						}
						else
						{
							
						

						String query;
				
						  // Both values come from ints, so the quoted literals built below hold
						  // only digits or a minus sign.
						  String distc=String.valueOf(dist_cd).trim();
						  String panchayat_cd=String.valueOf(blk_ward_panchayat).trim();
						 
						  String resultdesc;
						  
						
						// Each service reads the same four columns from its own table, and
						// resultdesc repeats the chosen labels for the header text view.
						if (servicename.equals("ZILA PANCHAYAT"))
						{
							String ward=String.valueOf(blk_cd_or_distward).trim();
							 query = "SELECT CANDNAME,FATHNAME,CANDSYM,SEX from DISTRICTCAND where DISTID = '"+distc+"' and DISTWARD = '"+ward+"'";
						 resultdesc = "DISTRICT: "+spinner1.getSelectedItem().toString()+"\nDIST WARD: "+spinner2.getSelectedItem().toString();
						 System.out.println("query="+query);
						}
						else if (servicename.equals("KSHETRA PANCHAYAT"))
						{

						 query ="SELECT CANDNAME,FATHNAME,CANDSYM,SEX from BLOCK_CAND where DISTID='"+distc+"' AND BLOCKID='"+blockno+"' AND BLOCKWARD='"+panchayat_cd+"'";
						  resultdesc =  "DISTRICT: "+spinner1.getSelectedItem().toString()+"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nBLOCK WARD: "+spinner3.getSelectedItem().toString();
						 
						}
						else
						{
							 query = "SELECT CANDNAME,FATHNAME,CANDSYM,SEX from PANCHAYATPRADHAN where DISTID='"+distc+"' AND BLOCKID='"+blockno+"' AND PANID='"+panchayat_cd+"'";
							 resultdesc =  "DISTRICT: "+spinner1.getSelectedItem().toString()+"\nBLOCK NAME: "+spinner2.getSelectedItem().toString()+"\nPANCHAYAT NAME: "+spinner3.getSelectedItem().toString();
						
						}
							
						// Results from the previous search are dropped before the new query runs.
						imageArry.clear();
						Search2.list2.clear();
						
						try
						{
							list2.clear();
							dh.openDataBase();

							System.out.println( "QUERY=" + query );
							// The database is closed right after the read, so the arrays below are
							// built from in-memory data only.
							imageArry = dh.getT1( query, "1", "1" );
							dh.close();
							System.out.println( "Size of arraylist"
									+ imageArry.size() );

							int x = imageArry.size();

							String[] appArray = imageArry.toArray( new String[x] );

							// The image count comes from list2 as it stands after the query, not
							// from the number of rows.
							int y = list2.size();

							Integer[] imagearr = list2.toArray( new Integer[y] );


							tv.setText( resultdesc );
							// Any exception in this block is only printed, so a failed search
							// leaves the previous list on screen.
							display( appArray, imagearr );

						}

						catch ( Exception e )
						{
							System.out.println( "Exception" + e.getMessage() );
						}

					}
				}
			}
			}
			}
						}
		} );
		

		// Choosing a district reloads spinner2 for the current service; the district position is
		// passed on as the district id.
		spinner1.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected( AdapterView<?> parent, View view, int
					position, long id )
			{
				
				// The first entry of the district list acts as the prompt and loads nothing.
				if (position == 0)
				{
					Toast.makeText( getBaseContext(), "SELECT DISTRICT",
							Toast.LENGTH_LONG ).show();
				}
				else
				{
					
						if (servicename.equals("ZILA PANCHAYAT"))
						{
							addItemsOnCombo2_wardno_latest( position );
						}
						else
						{
							addItemsOnCombo2_block_latest( position );
						}
					
				}

			}

			@Override
			public void onNothingSelected( AdapterView<?> parent )
			{
			}
		} );

		spinner2.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected( AdapterView<?> parentView, View
					selectedItemView, int position, long id )
			{
				// Rows stay from an earlier district when spinner1 goes back to its prompt, so they
				// load nothing until a district is chosen again. The toast names the missing choice.
				if ( position == 0 || spinner1.getSelectedItemPosition() == 0 )
				{
					Toast.makeText( getBaseContext(), spinner1.getSelectedItemPosition() == 0 ? "SELECT DISTRICT"
							: servicename.equals("ZILA PANCHAYAT") ? "SELECT DISTRICT WARD NO" : "SELECT BLOCK NAME",
							Toast.LENGTH_LONG ).show();
				}
				else
				{
					
					// The district service has no third level, so only the two block-based
					// services fill spinner3.
					if (servicename.equals("KSHETRA PANCHAYAT"))
					{
						addItemsOnCombo3_blkward_latest( position );
					}
					if (servicename.equals("GRAM PANCHAYAT"))
					{
				  addItemsOnCombo3_panchayat_latest( position );
					}
				

				}
			}

			@Override
			public void onNothingSelected( AdapterView<?> parentView )
			{
			}

		} );

	}

	/**
	 * Replaces the list's adapter each time, pairing each text row with the image at the same
	 * index.
	 */
	public void display( String[] appArray, Integer[] imagearr )
	{
		CustomArrayAdapter adapter1 = new CustomArrayAdapter( context,
				appArray, imagearr );
		setListAdapter( adapter1 );

	}

	// add items into spinner dynamically
	public void addItemsOnDistrictCombo()
	{

		// Copies every entry of the static district array, so its first entry becomes the
		// position-0 prompt that the listeners treat as no choice.
		spinner1 = (Spinner) findViewById( R.id.spinner1 );
		List<String> list = new ArrayList<String>();

		String[] sub = PanchayatArrayEnglish.dist_hindi;
		for ( int i = 0; i < sub.length; i++ )
		{
			list.add( sub[i] );
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner1.setAdapter( dataAdapter );
	}

	/**
	 * Array-based block loader: spinner position p maps to array_blocknames[p - 1] because
	 * position 0 is the prompt.
	 */
	public void addItemsOnCombo2_block( int position )
	{
		spinner2 = (Spinner) findViewById( R.id.spinner2 );
		List<String> list = new ArrayList<String>();

		String[] sub = PanchayatArrayEnglish.array_blocknames[position - 1];

		// The prompt row is prepended so that each block's spinner position is one more than its
		// array index.
		list.add( "ब्लॉक चुनिये" );
		for ( int i = 0; i < sub.length; i++ )
		{
			list.add( sub[i] );
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner2.setAdapter( dataAdapter );

	}

	/**
	 * Database-based block loader; the district position is sent as text, and any prompt row has
	 * to come from the returned list.
	 */
	public void addItemsOnCombo2_block_latest( int position )
	{
		spinner2 = (Spinner) findViewById( R.id.spinner2 );
		dh.openDataBase();
		List<String> list = dh.getBlockNo(String.valueOf( position ) );
	
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner2.setAdapter( dataAdapter );

	}
	/**
	 * Builds a prompt followed by "1" to n, where n is the ward count for the district at index
	 * position - 1; with n = 3 the items are prompt, "1", "2", "3", so each ward's position equals
	 * its number.
	 */
	public void addItemsOnCombo2_wardno( int position )
	{
		spinner2 = (Spinner) findViewById( R.id.spinner2 );

		List<String> list1 = new ArrayList<String>();

		int[] sub = PanchayatArrayEnglish.noofdistwart;
		int noofward = sub[position - 1];
		list1.add( "जिला वार्ड चुनिये" );
		for ( int i = 1; i <= noofward; i++ )
		{
			list1.add( String.valueOf( i ) );
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list1 );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner2.setAdapter( dataAdapter );

	}
	
	/**
	 * Database-based ward loader, keyed by the district position as text.
	 */
	public void addItemsOnCombo2_wardno_latest( int position )
	{
		spinner2 = (Spinner) findViewById( R.id.spinner2 );
		dh.openDataBase();
		List<String> list1 = dh.getdistwardNo(String.valueOf( position ));


		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list1 );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner2.setAdapter( dataAdapter );

	}
	

	/**
	 * Works out blockno as the running block offset stored for the district plus the block's
	 * spinner position, then lists that block's wards from a static count array.
	 */
	public void addItemsOnCombo3_blkward( int position1 )
	{
		spinner3 = (Spinner) findViewById( R.id.spinner3 );

		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		List<String> list1 = new ArrayList<String>();

		int[] sub1 = PanchayatArrayEnglish.noofblock_district;

		// For example, an offset of 14 with the third block chosen gives blockno 17, which the
		// next line reads at index 16.
		blockno = sub1[distpos - 1] + position2;
		list1.add( "ब्लॉक वार्ड चुनिये" );

		int noofward = PanchayatArrayEnglish.noofblkward[blockno - 1];

		System.out.println( "no of ward" + noofward );

		for ( int i = 1; i <= noofward; i++ )
		{
			list1.add( String.valueOf( i ) );
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list1 );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner3.setAdapter( dataAdapter );
	}
	
	/**
	 * Database-based version of the block-ward loader; it sets blockno the same way and queries by
	 * district position and blockno.
	 */
	public void addItemsOnCombo3_blkward_latest( int position1 )
	{
		spinner3 = (Spinner) findViewById( R.id.spinner3 );

		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

	

		int[] sub1 = PanchayatArrayEnglish.noofblock_district;
		blockno = sub1[distpos - 1] + position2;

		// Only for district position 3, the computed block number is lowered by one before use.
		if ( distpos == 3 )
		{
			blockno -= 1;
		}
		dh.openDataBase();
		// The same blockno value is kept in the field and later used as BLOCKID in the search
		// query.
		List<String> list1 = dh.getBlockwardNo(String.valueOf( distpos ),String.valueOf( blockno ));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list1 );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner3.setAdapter( dataAdapter );
	}

	/**
	 * Array-based panchayat loader; blockno is computed as in the block-ward loaders and used
	 * directly as the array index, with no - 1.
	 */
	public void addItemsOnCombo3_panchayat( int position )
	{

		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		int[] sub1 = PanchayatArrayEnglish.noofblock_district;
		blockno = sub1[distpos - 1] + position2;

		spinner3 = (Spinner) findViewById( R.id.spinner3 );

		List<String> list = new ArrayList<String>();

		// Each block number selects its own array of panchayat names, which follow a prepended
		// prompt row.
		String[] sub = PanchayatArrayEnglish.array_panchayat[blockno];


		list.add( "पंचायत चुनिये" );
		for ( int i = 0; i < sub.length; i++ )
		{
			list.add( sub[i] );
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner3.setAdapter( dataAdapter );

	}
	
	/**
	 * Database-based panchayat loader; applies the same district-3 adjustment and queries by
	 * district position and blockno.
	 */
	public void addItemsOnCombo3_panchayat_latest( int position )
	{

		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		int[] sub1 = PanchayatArrayEnglish.noofblock_district;
		blockno = sub1[distpos - 1] + position2;

		if ( distpos == 3 )
		{
			blockno -= 1;
		}

		spinner3 = (Spinner) findViewById( R.id.spinner3 );

		dh.openDataBase();
		List<String> list = dh.getPanchayat(String.valueOf( distpos ),String.valueOf( blockno ) );

		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				this,
				android.R.layout.simple_spinner_item, list );

		dataAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		spinner3.setAdapter( dataAdapter );

	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate( R.menu.main, menu );
		// Returning true lets the inflated menu be shown.
		return true;
	}

	/**
	 * Runs the three-parameter SOAP call off the UI thread and handles its text result on the UI
	 * thread.
	 */
	public class AccessWebServiceTask extends AsyncTask<String, Void, String> {

		// In Android we must ensure that this is done on a background thread.
		@Override
		protected String doInBackground( String... urls )
		{
			// Only the first argument is used, as the district code; the block and panchayat codes
			// come from the blkcd and pancd fields.
			String result = soaprequest_panchayatResult_pradhan( urls[0], blkcd, pancd );
			
			return result;
			
		}

		protected void background_FunctionCall()
		{

		}

		@Override
		protected void onPostExecute( String result )
		{
			// Every result, including the fixed error texts from the SOAP helper, is shown to the
			// user as a toast.
			Toast.makeText( getBaseContext(), result, Toast.LENGTH_LONG ).show();

			// Only a trimmed result of exactly "success" changes the list, which then shows the
			// fixed name and icon arrays.
			if ( result.trim().equals( "success" ) )
			{
				CustomArrayAdapter adapter;
				adapter = new CustomArrayAdapter( activity, presidents, imageIDs );
				setListAdapter( adapter );
				
			}
			else if ( result.trim().equals( "failure" ) )
			{

			}
		}
	}
}

/*
 * Lets the user pick a district and then a ward, block or panchayat, depending on the service name
 * in the launching Intent, then fetches results over SOAP and lists them. The district spinner is
 * filled from PanchayatArrayEnglish, and each choice refills the next spinner from that class or
 * from DataBaseHelper. The search button checks that no spinner is left on its prompt at position
 * 0, stores the chosen positions in distcd and distward, and starts AccessWebServiceTask. That
 * task runs the getDistCand request off the UI thread. It then splits the reply into a header
 * record and candidate records, which fill the result text and the list adapter.
 */
package com.example.ukp2014;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ProgressDialog;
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

public class Search4 extends ListActivity {
	private Context context;
	Button searchbt;
	private Spinner spinner1, spinner2, spinner3;
	private TextView combo, combo2, combo3;
	private static Context mContext;
	Activity activity;
	TextView tv;
	List<String> list = new ArrayList<String>();
	List<Integer> list1 = new ArrayList<Integer>();
	/**
	 * Static, so every instance of this activity shares it; onPostExecute clears it and adds one
	 * drawable id per candidate record, keeping it the same length as imageArry.
	 */
	public static List<Integer> list2 = new ArrayList<Integer>();
	/**
	 * Built in a field initializer with this activity as its context; each spinner-filling method
	 * that reads the database calls openDataBase before querying.
	 */
	DataBaseHelper dh = new DataBaseHelper(this);
	ArrayList<String> imageArry = new ArrayList<String>();
	CustomImageAdapter adapter;
	CustomArrayAdapter adapter1;
	private ProgressDialog pd;
	/**
	 * Header text for the result view: onClick sets it to the chosen district and second-spinner
	 * item, and onPostExecute appends the first record of the reply.
	 */
	String resultdesc = "";
	/**
	 * distcd and distward hold the district and second-spinner positions, as strings, from the
	 * last valid search; the request methods read distward from this field, not from a parameter.
	 */
	String distcd = "";
	String distward = "";
	String blockcd = "";
	String blkward = "";
	String pancd = "";
	String resulttoast;
	/**
	 * Set by the third-spinner methods from the district's block offset plus the selected block
	 * position.
	 */
	int blockno;
	private String servicename;

	/**
	 * Builds a getDistCand SOAP 1.1 request from the district parameter and the distward field,
	 * posts it with a 120000 ms timeout, and returns the reply as text. Exceptions are caught
	 * rather than thrown: an unknown host gives a connectivity message, and any other exception
	 * gives its message or a fixed fallback; onPostExecute shows that text as the first record.
	 */
	private String soaprequest_panchayatResult_zila(String dist) {
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getDistCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getDistCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();
		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);
		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);
		PropertyInfo quotesProperty1 = new PropertyInfo();
		quotesProperty1.setName("dist_ward_no");
		quotesProperty1.setValue(distward);
		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// Switches ksoap2 to its .NET serialization, matching the .asmx endpoint.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result;
		try {
			httpRequest.call(SOAP_ACTION, envelope);
			// getResponse returns the result value of the reply body; its text is what
			// onPostExecute splits on "--".
			result = envelope.getResponse().toString();
			System.out.println("result from web" + result);
		} catch (UnknownHostException e) {
			result = "Check Internet Connectivity";
			e.printStackTrace();
		} catch (Exception e) {
			// A message may be null; the reply handler needs text.
			result = e.getMessage() != null ? e.getMessage() : "SOME ERROR OCCURED";
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Same pattern as the district request, but calls getblkCand with three values: the district
	 * parameter, blockcd from its field, and distward from its field sent as blk_ward_no.
	 */
	private String soaprequest_panchayatResult_KSHETRA(String dist) {
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getblkCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getblkCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();
		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);
		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);
		PropertyInfo quotesProperty1 = new PropertyInfo();
		quotesProperty1.setName("block_cd");
		quotesProperty1.setValue(blockcd);
		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);
		PropertyInfo quotesProperty2 = new PropertyInfo();
		quotesProperty2.setName("blk_ward_no");
		quotesProperty2.setValue(distward);
		quotesProperty2.setType(String.class);
		request.addProperty(quotesProperty2);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result;
		try {
			httpRequest.call(SOAP_ACTION, envelope);
			result = envelope.getResponse().toString();
			System.out.println("result from web" + result);
		} catch (UnknownHostException e) {
			result = "Check Internet Connectivity";
			e.printStackTrace();
		} catch (Exception e) {
			// A message may be null; the reply handler needs text.
			result = e.getMessage() != null ? e.getMessage() : "SOME ERROR OCCURED";
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Calls getPradhanCand with the district parameter, blockcd, and distward sent as pan_cd.
	 * Unlike the other two requests, any failure other than an unknown host returns the fixed text
	 * rather than the exception message.
	 */
	private String soaprequest_panchayatResult_pradhan(String dist) {
		String NAMESPACE = "http://panchayat.nic.ua/";
		String METHOD_NAME = "getPradhanCand";
		String SOAP_ACTION = "http://panchayat.nic.ua/getPradhanCand";
		String URL = "http://secresult.uk.gov.in/Panchelection.asmx";

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		PropertyInfo quotesProperty = new PropertyInfo();
		quotesProperty.setName("dist_cd");
		quotesProperty.setValue(dist);
		quotesProperty.setType(String.class);
		request.addProperty(quotesProperty);
		PropertyInfo quotesProperty1 = new PropertyInfo();
		quotesProperty1.setName("block_cd");
		quotesProperty1.setValue(blockcd);
		quotesProperty1.setType(String.class);
		request.addProperty(quotesProperty1);
		PropertyInfo quotesProperty2 = new PropertyInfo();
		quotesProperty2.setName("pan_cd");
		quotesProperty2.setValue(distward);
		quotesProperty2.setType(String.class);
		request.addProperty(quotesProperty2);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpRequest = new HttpTransportSE(URL, 120000);
		String result;
		try {
			httpRequest.call(SOAP_ACTION, envelope);
			result = envelope.getResponse().toString();
			System.out.println("result from web" + result);

		} catch (UnknownHostException e) {
			result = "Check Internet Connectivity";
			e.printStackTrace();
		} catch (Exception e) {
			result = "SOME ERROR OCCURED";
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Splits Subject into its non-empty tokens. StringTokenizer treats every character of
	 * Delimiters as a separator and skips runs of them, so "A,,B," with "," gives ["A", "B"], and
	 * an empty subject gives an empty array. The list capacity is only a sizing hint.
	 */
	public static String[] SplitUsingTokenizer(String Subject, String Delimiters) {

		StringTokenizer StrTkn = new StringTokenizer(Subject, Delimiters);
		ArrayList<String> ArrLis = new ArrayList<String>(Subject.length());

		while (StrTkn.hasMoreTokens())
			ArrLis.add(StrTkn.nextToken());

		return ArrLis.toArray(new String[0]);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching Intent must carry a "service" extra; a missing bundle or key makes this
		// line throw. The trimmed value is compared exactly against the three service names
		// throughout.
		servicename = getIntent().getExtras().getString("service").trim();
		setTitle(servicename);
		list.clear();

		setContentView(R.layout.activity_district);
		context = this;
		searchbt = (Button) findViewById(R.id.button1);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		addItemsOnDistrictCombo();

		searchbt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Positions are used directly as codes: 0 is each spinner's prompt, so a valid
				// choice is 1 or more. blk_ward_panchayat stays 0 for the district service, where
				// no third spinner is read.
				int dist_cd, blk_cd_or_distward, blk_ward_panchayat = 0;
				dist_cd = spinner1.getSelectedItemPosition();
				blk_cd_or_distward = spinner2.getSelectedItemPosition();
				// spinner3 exists only once a block has been chosen
				if (!servicename.equals("ZILA PANCHAYAT") && spinner3 != null)
					blk_ward_panchayat = spinner3.getSelectedItemPosition();
				tv = (TextView) findViewById(R.id.result_view);
				activity = (Activity) Search4.mContext;
				// Checks run in spinner order, so only the first missing choice is reported. A
				// service name matching none of the third-spinner checks goes straight to the
				// search once the first two spinners are set.
				if (dist_cd == 0) {
					Toast.makeText(getBaseContext(), "PLZ SELECT DISTRCIT",
							Toast.LENGTH_LONG).show();

				} else if ((blk_cd_or_distward == 0)
						&& servicename.equals("ZILA PANCHAYAT")) {
					Toast.makeText(getBaseContext(),
							"PLZ SELECT DISTRICT WARD NO", Toast.LENGTH_LONG)
							.show();

				} else if (blk_cd_or_distward == 0) {
					Toast.makeText(getBaseContext(), "PLZ SELECT BLOCK NAME",
							Toast.LENGTH_LONG).show();

				} else if ((blk_ward_panchayat == 0)
						&& servicename.equals("KSHETRA PANCHAYAT")) {
					Toast.makeText(getBaseContext(),
							"PLZ SELECT BLOCK WARD NO", Toast.LENGTH_LONG)
							.show();

				} else if ((blk_ward_panchayat == 0)
						&& servicename.equals("GRAM PANCHAYAT")) {
					Toast.makeText(getBaseContext(), "PLZ SELECT PANCHAYAT NAME",
							Toast.LENGTH_LONG).show();

				} else {
					resultdesc = "";
					String distc, ward, QUERY;
					distc = String.valueOf(dist_cd).trim();
					ward = String.valueOf(blk_cd_or_distward).trim();
					// QUERY is only printed; the lookup itself goes through the web request. For
					// district 2 and ward 5 it ends with DISTID = '2' and DISTWARD = '5'.
					QUERY = "SELECT CANDNAME,FATHNAME,CANDSYM,WINNER"
							+ " from DISTRICTCAND" + " where" + " DISTID = '"
							+ distc + "'" + " and" + " DISTWARD = '" + ward
							+ "'";
					resultdesc = "DISTRICT: "
							+ spinner1.getSelectedItem().toString() + "\n"
							+ "DIST WARD: "
							+ spinner2.getSelectedItem().toString();

					System.out.println("query=" + QUERY);
					// The SOAP request reads these fields in the background, so they are set
					// before execute; distward is stored for every service, not only the district
					// one.
					distcd = String.valueOf(distc);
					distward = String.valueOf(ward);

					// The task sends distcd as the district code; its doInBackground calls the
					// getDistCand request whatever the service.
					new AccessWebServiceTask().execute(distcd);
					searchbt.setEnabled(true);
				}

			}

		});
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 only shows a hint. Otherwise the district service loads its wards
				// from the database, while the other two services load that district's block
				// names.
				if (position == 0)
					Toast.makeText(getBaseContext(), "SELECT DISTRICT",
							Toast.LENGTH_LONG).show();
				else {
					if (servicename.equals("ZILA PANCHAYAT"))
						addItemsOnCombo2_wardno_latest(position);
					else
						addItemsOnCombo2_block(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> view) {
			}

		});
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Rows stay from an earlier district when spinner1 goes back to its prompt, so they
				// load nothing until a district is chosen again.
				if (position == 0 || spinner1.getSelectedItemPosition() == 0)
					Toast.makeText(getBaseContext(), spinner1.getSelectedItemPosition() == 0 ? "SELECT DISTRICT"
							: servicename.equals("ZILA PANCHAYAT") ? "SELECT DISTRICT WARD NO" : "SELECT BLOCK NAME",
							Toast.LENGTH_LONG).show();
				else {
					// Only the block and panchayat services fill a third spinner; for the district
					// service spinner2 holds wards and nothing more is loaded.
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
	 * appArray and imagearr are parallel: row i shows text i with image i. A new adapter replaces
	 * the old one on each call.
	 */
	public void display(String[] appArray, Integer[] imagearr) {
		CustomArrayAdapter adapter1 = new CustomArrayAdapter(context, appArray,
				imagearr);
		setListAdapter(adapter1);

	}

	/**
	 * Works out a running block number from the district's entry in noofblock_district plus the
	 * chosen block position, then loads that block's ward numbers from the database into spinner3.
	 * For example, if the entry for district 2 is 10 and the second block is chosen, blockno is
	 * 12. position1 is not read; the positions come from the spinners.
	 */
	public void addItemsOnCombo3_blkward_latest(int position1) {
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;

		// For the third district the computed block number is lowered by one.
		if (distpos == 3)
			blockno--;

		dh.openDataBase();
		List<String> list1 = dh.getBlockwardNo(String.valueOf(distpos),
				String.valueOf(blockno));

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(dataAdapter);

	}

	/**
	 * Loads the district's ward numbers from the database, keyed by the district position as a
	 * string, into spinner2.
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

	public void addItemsOnDistrictCombo() {
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		List<String> list = new ArrayList<String>();

		// dist_hindi supplies every row, including the one at index 0, which the listeners treat
		// as the prompt.
		for (String districtname : PanchayatArrayEnglish.dist_hindi)
			list.add(districtname);

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(dataAdapter);

	}

	public void addItemsOnCombo2_block(int position) {
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		List<String> list = new ArrayList<String>();
		// The prompt row at index 0 shifts each block to its 1-based position, which is the value
		// the block number sums add.
		list.add("ब्लॉक चुनिये");
		for (String blockname : PanchayatArrayEnglish.array_blocknames[position - 1])
			list.add(blockname);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(dataAdapter);

	}

	/**
	 * Builds the district ward list locally: a prompt, then 1 up to the district's ward count, so
	 * position equals ward number. For a count of 4 the rows are the prompt, 1, 2, 3 and 4.
	 */
	public void addItemsOnCombo2_wardno(int position) {
		spinner2 = (Spinner) findViewById(R.id.spinner2);

		List<String> list1 = new ArrayList<String>();
		int noofward = PanchayatArrayEnglish.noofdistwart[position - 1];

		list1.add("जिला वार्ड चुनिये");
		for (int i = 1; i <= noofward; i++)
			list1.add(String.valueOf(i));

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(dataAdapter);
	}

	/**
	 * Local form of the block-ward list: a prompt, then 1 to noofblkward[blockno - 1]. Unlike the
	 * database version, it does not lower blockno for the third district.
	 */
	public void addItemsOnCombo3_blkward(int position1) {
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();
		List<String> list1 = new ArrayList<String>();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;
		list1.add("ब्लॉक वार्ड चुनिये");

		int noofward = PanchayatArrayEnglish.noofblkward[blockno - 1];
		System.out.println("no of ward" + noofward);

		for (int i = 1; i <= noofward; i++)
			list1.add(String.valueOf(i));

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(dataAdapter);

	}

	/**
	 * Fills spinner3 with a prompt followed by the panchayat names stored for the computed block
	 * number.
	 */
	public void addItemsOnCombo3_panchayat(int position) {
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;

		spinner3 = (Spinner) findViewById(R.id.spinner3);
		List<String> list = new ArrayList<String>();

		list.add("पंचायत चुनिये");
		// array_panchayat is indexed by blockno directly, while noofblkward in
		// addItemsOnCombo3_blkward is read at blockno - 1.
		for (String blockname : PanchayatArrayEnglish.array_panchayat[blockno])
			list.add(blockname);

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(dataAdapter);
	}

	/**
	 * Computes blockno as the other third-spinner methods do, without the third-district
	 * adjustment, and loads that block's panchayats from the database.
	 */
	public void addItemsOnCombo3_panchayat_latest(int position) {
		int distpos = spinner1.getSelectedItemPosition();
		int position2 = spinner2.getSelectedItemPosition();

		blockno = PanchayatArrayEnglish.noofblock_district[distpos - 1]
				+ position2;

		spinner3 = (Spinner) findViewById(R.id.spinner3);

		dh.openDataBase();
		List<String> list = dh.getPanchayat(String.valueOf(distpos), String.valueOf(blockno));
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner3.setAdapter(dataAdapter);
	}

	@Override
	protected void onDestroy() {
		// Dismisses a dialog that is still showing so it does not stay attached to the destroyed
		// window. pd is not reset to null after dismissal, so this also runs after a finished
		// search.
		if (pd != null) {
			pd.dismiss();
			searchbt.setEnabled(true);
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Runs one search: onPreExecute shows a blocking progress dialog on the UI thread,
	 * doInBackground performs the SOAP call on a worker thread, and onPostExecute turns the reply
	 * into the header text and the list rows.
	 */
	public class AccessWebServiceTask extends
			AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... data) {

			return soaprequest_panchayatResult_zila(data[0]);
		}

		protected void background_FunctionCall() {
		}

		@Override
		protected void onPostExecute(String result) {

			if (pd != null) {
				pd.dismiss();
				searchbt.setEnabled(true);
			}
			// Both lists are cleared so rows from a previous search do not remain. They are filled
			// in step so their indexes line up.
			imageArry.clear();
			list2.clear();
			String[] resultarr, resultcompo;
			boolean endsWithSeparator = result.endsWith("--");

			// i marks the first record: only record one is treated as the status line for the
			// toast and header.
			int i = 1;
			// Appending "--" when it is missing leaves the split unchanged, since split drops
			// trailing empty strings. A reply "OK--A,B--C" gives "OK", "A,B" and "C".
			if (!endsWithSeparator)
				result = result + "--";
			// Records are split on the whole "--", so a lone '-' inside a record stays in it.
			resultarr = result.split("--");
			String retvalcom;
			for (String retval : resultarr) {
				if (i != 1) {
					retvalcom = "";
					// Each comma-separated field becomes its own line, so record "A,B" shows A and
					// B on separate lines, each followed by a line break.
					resultcompo = SplitUsingTokenizer(retval, ",");

					for (String retvalcompo : resultcompo)
						retvalcom = retvalcom + retvalcompo + "\n";

					imageArry.add(retvalcom);
					list2.add(R.drawable.search1);
				} else {
					resulttoast = retval;
					resultdesc = resultdesc + "\n" + retval;
					i++;
				}
				// These steps sit inside the loop, so after every record the result view, the list
				// adapter and a toast of the first record are refreshed. With three records the
				// toast is queued three times.
				System.out.println("Size of arraylist" + imageArry.size());
				int x = imageArry.size();
				String[] appArray = imageArry.toArray(new String[x]);

				int y = list2.size();
				Integer[] imagearr = list2.toArray(new Integer[y]);
				tv.setText(resultdesc);
				display(appArray, imagearr);
				Toast.makeText(getBaseContext(), resulttoast, Toast.LENGTH_LONG)
						.show();

			}

		}

		@Override
		protected void onPreExecute() {
			// Uses the activity context saved in onCreate. The dialog cannot be cancelled, so it
			// stays until onPostExecute or onDestroy dismisses it.
			pd = new ProgressDialog(context);
			pd.setTitle("Processing...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}

	}

}
